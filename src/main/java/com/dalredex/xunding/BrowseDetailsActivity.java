/*
 * Shows one browsing task, identified by the id extra, and fetches its details on every start. The
 * user can view its images fullscreen, dial the task's phone number, list other users or claim the
 * reward. onCreate reads the id and the screen width, binds the views through initViews and loads
 * the sound. onStart then sends taskdetail, and its callback $23 fills the views and sets tel and
 * image_list. The numbered listener and callback classes reach the private fields through the
 * static access methods. The image listeners and btnLook share the intent field, and buy sends
 * do_task, which $24 answers.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.media.AudioManager;
import android.net.Uri;

import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.http.RequestParams;
import com.dalredex.xunding.Adapter.DotaskAdapter;
import com.dalredex.xunding.bean.DotaskBean;

import java.util.ArrayList;
import java.util.List;

public class BrowseDetailsActivity extends BaseActivity implements View.OnClickListener {
	private TextView time, content, title, username, do_nums, money,tv_title,
			tv_content,tv_address,tv_tel,tv_num;
	/**
	 * Phone number from the last detail response. It is null until that response arrives, and
	 * onClick dials only when it is non-empty.
	 */
	private String tel;

	private LinearLayout back;

	private ImageView image11, image21, image22, image31, image32, image33,image41,image42,image43,image44,
	image51,image52,image53,image54,image55,image61,image62,image63,image64,image65,image66;
	/**
	 * Image URL paths from the last detail response. $23 replaces the whole list, and the image
	 * listeners pass it to PhotoViewActivity.
	 */
	private ArrayList<String> image_list;
	private ImageView photo;
	
	private DotaskAdapter adapter;
	private Activity context;
	/**
	 * Shared by the image listeners and the btnLook branch; each one overwrites it with a new
	 * Intent before using it.
	 */
	private Intent intent;
	
	/**
	 * mWidth is the screen width in pixels. It is set in onCreate and split evenly among the
	 * visible image cells by $23.
	 */
	private int mWidth,level;
	
	private AlertDialog dialog;
	
	private LinearLayout ll1,ll2,ll3,ll4,ll5,ll6;

	private int isdo;
	
	private String status;
	
	private AlertDialog.Builder builder;
	
	private TextView btnLook,buy;
	private SoundPool soundPool;
	/**
	 * Task id from the launching Intent. It is sent as id with both taskdetail and do_task, and
	 * passed to TaskLookUser as tid.
	 */
	private String gid;
	/**
	 * Sample id returned by soundPool.load, which $24 plays after a successful do_task.
	 */
	private int sourceid;
	private List<DotaskBean> data;

	// the method bodies are native and registered through the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{31234, 31235, 31236, 31237, 31238});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	// accessors called by the native bodies of the listener and callback classes
	static Intent access$000(BrowseDetailsActivity activity) {
		return activity.intent;
	}

	/**
	 * The access methods ending in 02 assign the field and return the same value, so a caller can
	 * use the result inline.
	 */
	static Intent access$002(BrowseDetailsActivity activity, Intent value) {
		activity.intent = value;
		return value;
	}

	static Activity access$100(BrowseDetailsActivity activity) {
		return activity.context;
	}

	static String access$1002(BrowseDetailsActivity activity, String value) {
		activity.tel = value;
		return value;
	}

	static ImageView access$1100(BrowseDetailsActivity activity) {
		return activity.photo;
	}

	static ImageView access$1200(BrowseDetailsActivity activity) {
		return activity.image11;
	}

	static int access$1300(BrowseDetailsActivity activity) {
		return activity.mWidth;
	}

	static LinearLayout access$1400(BrowseDetailsActivity activity) {
		return activity.ll2;
	}

	static ImageView access$1500(BrowseDetailsActivity activity) {
		return activity.image21;
	}

	static ImageView access$1600(BrowseDetailsActivity activity) {
		return activity.image22;
	}

	static LinearLayout access$1700(BrowseDetailsActivity activity) {
		return activity.ll3;
	}

	static ImageView access$1800(BrowseDetailsActivity activity) {
		return activity.image31;
	}

	static ImageView access$1900(BrowseDetailsActivity activity) {
		return activity.image32;
	}

	/**
	 * Returns the raw ArrayList type, which the image listeners pass to putStringArrayListExtra
	 * through an unchecked conversion.
	 */
	static ArrayList access$200(BrowseDetailsActivity activity) {
		return activity.image_list;
	}

	static ImageView access$2000(BrowseDetailsActivity activity) {
		return activity.image33;
	}

	static ArrayList access$202(BrowseDetailsActivity activity, ArrayList value) {
		activity.image_list = value;
		return value;
	}

	static LinearLayout access$2100(BrowseDetailsActivity activity) {
		return activity.ll4;
	}

	static ImageView access$2200(BrowseDetailsActivity activity) {
		return activity.image41;
	}

	static ImageView access$2300(BrowseDetailsActivity activity) {
		return activity.image42;
	}

	static ImageView access$2400(BrowseDetailsActivity activity) {
		return activity.image43;
	}

	static ImageView access$2500(BrowseDetailsActivity activity) {
		return activity.image44;
	}

	static LinearLayout access$2600(BrowseDetailsActivity activity) {
		return activity.ll5;
	}

	static ImageView access$2700(BrowseDetailsActivity activity) {
		return activity.image51;
	}

	static ImageView access$2800(BrowseDetailsActivity activity) {
		return activity.image52;
	}

	static ImageView access$2900(BrowseDetailsActivity activity) {
		return activity.image53;
	}

	static TextView access$300(BrowseDetailsActivity activity) {
		return activity.username;
	}

	static ImageView access$3000(BrowseDetailsActivity activity) {
		return activity.image54;
	}

	static ImageView access$3100(BrowseDetailsActivity activity) {
		return activity.image55;
	}

	static LinearLayout access$3200(BrowseDetailsActivity activity) {
		return activity.ll6;
	}

	static ImageView access$3300(BrowseDetailsActivity activity) {
		return activity.image61;
	}

	static ImageView access$3400(BrowseDetailsActivity activity) {
		return activity.image62;
	}

	static ImageView access$3500(BrowseDetailsActivity activity) {
		return activity.image63;
	}

	static ImageView access$3600(BrowseDetailsActivity activity) {
		return activity.image64;
	}

	static ImageView access$3700(BrowseDetailsActivity activity) {
		return activity.image65;
	}

	static ImageView access$3800(BrowseDetailsActivity activity) {
		return activity.image66;
	}

	static int access$3900(BrowseDetailsActivity activity) {
		return activity.sourceid;
	}

	static TextView access$400(BrowseDetailsActivity activity) {
		return activity.time;
	}

	static SoundPool access$4000(BrowseDetailsActivity activity) {
		return activity.soundPool;
	}

	static TextView access$500(BrowseDetailsActivity activity) {
		return activity.money;
	}

	static TextView access$600(BrowseDetailsActivity activity) {
		return activity.tv_title;
	}

	static TextView access$700(BrowseDetailsActivity activity) {
		return activity.tv_content;
	}

	static TextView access$800(BrowseDetailsActivity activity) {
		return activity.tv_address;
	}

	static TextView access$900(BrowseDetailsActivity activity) {
		return activity.tv_num;
	}
	
	/**
	 * Runs on every start, including a return from the photo viewer, the dialer or TaskLookUser,
	 * so the details and counters are fetched again each time.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		RequestParams params = new RequestParams();
		params.addBodyParameter("action", "taskdetail");
		// gid is set in onCreate, which the Android lifecycle runs before the first onStart.
		params.addBodyParameter("id", gid);
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		// $23 handles the response with this activity captured, so the callback writes into this
		// instance's views.
		NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new BrowseDetailsActivity$23(this));
    }

	/**
	 * Order matters here: the layout must be set before initViews looks up views, and mWidth must
	 * be set before onStart's request can return and divide it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browse_details);
		context = this;
		// Stays null when the launching Intent carries no id extra.
		gid = getIntent().getStringExtra("id");
		mWidth = getResources().getDisplayMetrics().widthPixels;
		initViews();
		// 领到积分时的提示音
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// The pool plays at most one stream at a time; load returns the sample id that $24 later
		// passes to play.
		sourceid = soundPool.load(context, R.raw.hongbao, 1);
    }


	/**
	 * 初始化控件
	 */
	private void initViews() {
		// Every view must be bound here before onStart's callback writes into it or any listener
		// fires; onCreate calls this before the first onStart.
		back = (LinearLayout) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		username = (TextView) findViewById(R.id.username);
		time = (TextView) findViewById(R.id.time);
		photo = (ImageView) findViewById(R.id.photo);
		money = (TextView) findViewById(R.id.money);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_tel = (TextView) findViewById(R.id.tv_tel);
		tv_num = (TextView) findViewById(R.id.tv_num);
		btnLook = (TextView) findViewById(R.id.btnLook);
		buy = (TextView) findViewById(R.id.buy);
		ll1 = (LinearLayout) findViewById(R.id.ll1);
		ll2 = (LinearLayout) findViewById(R.id.ll2);
		ll3 = (LinearLayout) findViewById(R.id.ll3);
		ll4 = (LinearLayout) findViewById(R.id.ll4);
		ll5 = (LinearLayout) findViewById(R.id.ll5);
		ll6 = (LinearLayout) findViewById(R.id.ll6);
		// Each imageRC sits in row llR of $23's grid, and its listener opens the viewer at index C
		// - 1; for example, image43 opens index 2.
		image11 = (ImageView) findViewById(R.id.image11);
		image11.setOnClickListener(new BrowseDetailsActivity$2(this));
		image21 = (ImageView) findViewById(R.id.image21);
		image21.setOnClickListener(new BrowseDetailsActivity$3(this));
		image22 = (ImageView) findViewById(R.id.image22);
		image22.setOnClickListener(new BrowseDetailsActivity$4(this));
		image31 = (ImageView) findViewById(R.id.image31);
		image31.setOnClickListener(new BrowseDetailsActivity$5(this));
		image32 = (ImageView) findViewById(R.id.image32);
		image32.setOnClickListener(new BrowseDetailsActivity$6(this));
		image33 = (ImageView) findViewById(R.id.image33);
		image33.setOnClickListener(new BrowseDetailsActivity$7(this));
		image41 = (ImageView) findViewById(R.id.image41);
		image41.setOnClickListener(new BrowseDetailsActivity$8(this));
		image42 = (ImageView) findViewById(R.id.image42);
		image42.setOnClickListener(new BrowseDetailsActivity$9(this));
		image43 = (ImageView) findViewById(R.id.image43);
		image43.setOnClickListener(new BrowseDetailsActivity$10(this));
		image44 = (ImageView) findViewById(R.id.image44);
		image44.setOnClickListener(new BrowseDetailsActivity$11(this));
		image51 = (ImageView) findViewById(R.id.image51);
		image51.setOnClickListener(new BrowseDetailsActivity$12(this));
		image52 = (ImageView) findViewById(R.id.image52);
		image52.setOnClickListener(new BrowseDetailsActivity$13(this));
		image53 = (ImageView) findViewById(R.id.image53);
		image53.setOnClickListener(new BrowseDetailsActivity$14(this));
		image54 = (ImageView) findViewById(R.id.image54);
		image54.setOnClickListener(new BrowseDetailsActivity$15(this));
		image55 = (ImageView) findViewById(R.id.image55);
		image55.setOnClickListener(new BrowseDetailsActivity$16(this));
		image61 = (ImageView) findViewById(R.id.image61);
		image61.setOnClickListener(new BrowseDetailsActivity$17(this));
		image62 = (ImageView) findViewById(R.id.image62);
		image62.setOnClickListener(new BrowseDetailsActivity$18(this));
		image63 = (ImageView) findViewById(R.id.image63);
		image63.setOnClickListener(new BrowseDetailsActivity$19(this));
		image64 = (ImageView) findViewById(R.id.image64);
		image64.setOnClickListener(new BrowseDetailsActivity$20(this));
		image65 = (ImageView) findViewById(R.id.image65);
		image65.setOnClickListener(new BrowseDetailsActivity$21(this));
		image66 = (ImageView) findViewById(R.id.image66);
		image66.setOnClickListener(new BrowseDetailsActivity$22(this));
		title.setText("浏览详情");
		// Back gets its own listener, while the three views below share this activity's onClick.
		back.setOnClickListener(new BrowseDetailsActivity$1(this));
		tv_tel.setOnClickListener(this);
		btnLook.setOnClickListener(this);
		buy.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		// Only the ids registered in initViews reach this switch; any other id does nothing.
		switch (v.getId()) {
			case R.id.tv_tel:
				// Skips dialing while tel is still null, before the details arrive, or when it is
				// empty.
				if (tel != null && tel.length() > 0) {
					// ACTION_DIAL opens the dialer with the number filled in and does not place
					// the call.
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
				}
				break;
			case R.id.btnLook:
				// Overwrites the shared intent field that the image listeners also use.
				intent = new Intent(context, TaskLookUser.class);
				intent.putExtra("tid", gid);
				startActivity(intent);
				break;
			case R.id.buy:
				doHongbao();
				break;
		}
    }
	
	
	/**
	 * Claims the view reward by posting do_task with the task id and the stored user token; $24
	 * shows the server message, plays the sound on success and updates tv_num.
	 */
	private void doHongbao() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("action", "do_task");
		params.addBodyParameter("id", gid);
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new BrowseDetailsActivity$24(this));
    }


}
