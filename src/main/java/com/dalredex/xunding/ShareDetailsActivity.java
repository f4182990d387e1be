/*
 * Screen for one share task. Each onStart posts a taskdetail request for the id from the launching
 * intent, and ShareDetailsActivity$23 fills the views and calls setDetail to store phone, images,
 * title, content and url. The buy control opens a confirmation dialog whose positive button calls
 * shareNow, which shares title, text and url to WechatMoments through ShareSDK. When the share
 * completes, OneKeyShareCallback calls doThis, which posts do_task. On success,
 * ShareDetailsActivity$26 plays the loaded sound and updates the count. The image cells, phone
 * text, btnLook and back controls open the photo viewer, open the dialer, open TaskLookUser, or
 * close the screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ali.fixHelper;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.http.RequestParams;
import com.dalredex.xunding.Adapter.DotaskAdapter;
import com.dalredex.xunding.bean.DotaskBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also serves as the click listener for tv_tel, btnLook and buy, which onClick tells apart by view
 * id.
 */
public class ShareDetailsActivity extends BaseActivity implements View.OnClickListener{

	// hands the ids of the natively supplied methods to the hotfix helper
	static {
		fixHelper.fixfunc(new int[]{26667, 26668, 26669, 26670, 26671, 26672, 26673, 26674});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	private TextView title;
	private TextView tv_tel;
	private TextView tv_title;
	private TextView tv_num;
	private TextView tv_content;
	private TextView tv_share_url;
	private TextView tv_address;
	private LinearLayout back;
	private LayoutInflater inflater;
	private int mWidth;
	private Activity context;
	private LinearLayout ll_share;
	/**
	 * Task id from the id intent extra. It is sent with both taskdetail and do_task, and passed to
	 * TaskLookUser as tid.
	 */
	private String gid;
	private int isdo;
	/**
	 * Sample id returned by SoundPool.load in onCreate and replayed by playSound.
	 */
	private int sourceid;
	private LinearLayout ll1,ll2,ll3,ll4,ll5,ll6;
	private ImageView image11,image21,image22,image31,image32,image33,image41,image42,image43,image44,image51,image53,image52,image54,image55,image61,image62,image63,image64,image65,image66;
	private TextView btnLook,buy,do_nums;
	/**
	 * Image paths from the latest detail reply. It stays null until setDetail runs and is handed
	 * to the photo viewer by showPhoto.
	 */
	private ArrayList<String> image_list;
	private DotaskAdapter adapter;
	private List<DotaskBean> data;
	private Intent intent;
	private SoundPool soundPool;
	private TextView money,content,username,time;
	/**
	 * Share title, text and url start as empty strings, so share and the dialog message have
	 * non-null values before the detail reply arrives.
	 */
	private String titleName ="";
	private String contentName ="";
	private String url = "";
	/**
	 * Null until setDetail runs; onClick checks it before dialing.
	 */
	private String tel;
	private ImageView photo;
	private AlertDialog.Builder builder ;
	private AlertDialog dialog;
	private String status;
	private int level;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_details);
		context = this;
		inflater = LayoutInflater.from(this);
		gid = getIntent().getStringExtra("id");
		mWidth = getResources().getDisplayMetrics().widthPixels;
		// Must follow setContentView, because initViews looks up every view in the inflated
		// layout.
		initViews();
		// 领到积分时的提示音
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// SoundPool loads the sample asynchronously. The id is kept so playSound can start it
		// later.
		sourceid = soundPool.load(context, R.raw.hongbao, 1);
	}
	
	/**
	 * Reached only from the buy control; it sends no request itself.
	 */
	private void doHongbao() {
		// 先分享，分享成功后才领积分
		showShareDialog();
	}

	/**
	 * Reports the completed share with action do_task, the task id and the stored user token. Only
	 * OneKeyShareCallback.onComplete calls it, and the reply goes to ShareDetailsActivity$26.
	 */
	private void doThis() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("action", "do_task");
		params.addBodyParameter("id", gid);
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new ShareDetailsActivity$26(this));
	}

	/**
	 * Reads the titleName, contentName and url fields at call time, so a share started before the
	 * detail reply arrives carries the initial empty values. A new OneKeyShareCallback is attached
	 * on each call.
	 */
	private void share() {
		Platform platform = ShareSDK.getPlatform("WechatMoments");
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(titleName);
		sp.setText(contentName);
		sp.setUrl(url);
		platform.setPlatformActionListener(new OneKeyShareCallback());
		platform.share(sp);
	}

	/**
	 * Routes the share outcome. Only completion reports the task to the server; errors and cancels
	 * just show a toast.
	 */
	private class OneKeyShareCallback implements PlatformActionListener {

		static {
			fixHelper.fixfunc(new int[]{30770, 30771, 30772});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		
		@Override
		public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
			doThis();
		}
		
		@Override
		public void onError(Platform plat, int action, Throwable t) {
			Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void onCancel(Platform plat, int action) {
			Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Each image cell gets its own listener holding a fixed index that matches the cell's position
	 * in its row. That is the same position its image has in the list stored by setDetail.
	 */
	private void initViews() {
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
		ll_share = (LinearLayout) findViewById(R.id.ll_share);
		tv_share_url = (TextView) findViewById(R.id.tv_share_url);
		btnLook = (TextView) findViewById(R.id.btnLook);
		buy = (TextView) findViewById(R.id.buy);
		ll1 = (LinearLayout) findViewById(R.id.ll1);
		ll2 = (LinearLayout) findViewById(R.id.ll2);
		ll3 = (LinearLayout) findViewById(R.id.ll3);
		ll4 = (LinearLayout) findViewById(R.id.ll4);
		ll5 = (LinearLayout) findViewById(R.id.ll5);
		ll6 = (LinearLayout) findViewById(R.id.ll6);
		image11 = (ImageView) findViewById(R.id.image11);
		image11.setOnClickListener(new ShareDetailsActivity$2(this));
		image21 = (ImageView) findViewById(R.id.image21);
		image21.setOnClickListener(new ShareDetailsActivity$3(this));
		image22 = (ImageView) findViewById(R.id.image22);
		image22.setOnClickListener(new ShareDetailsActivity$4(this));
		image31 = (ImageView) findViewById(R.id.image31);
		image31.setOnClickListener(new ShareDetailsActivity$5(this));
		image32 = (ImageView) findViewById(R.id.image32);
		image32.setOnClickListener(new ShareDetailsActivity$6(this));
		image33 = (ImageView) findViewById(R.id.image33);
		image33.setOnClickListener(new ShareDetailsActivity$7(this));
		image41 = (ImageView) findViewById(R.id.image41);
		image41.setOnClickListener(new ShareDetailsActivity$8(this));
		image42 = (ImageView) findViewById(R.id.image42);
		image42.setOnClickListener(new ShareDetailsActivity$9(this));
		image43 = (ImageView) findViewById(R.id.image43);
		image43.setOnClickListener(new ShareDetailsActivity$10(this));
		image44 = (ImageView) findViewById(R.id.image44);
		image44.setOnClickListener(new ShareDetailsActivity$11(this));
		image51 = (ImageView) findViewById(R.id.image51);
		image51.setOnClickListener(new ShareDetailsActivity$12(this));
		image52 = (ImageView) findViewById(R.id.image52);
		image52.setOnClickListener(new ShareDetailsActivity$13(this));
		image53 = (ImageView) findViewById(R.id.image53);
		image53.setOnClickListener(new ShareDetailsActivity$14(this));
		image54 = (ImageView) findViewById(R.id.image54);
		image54.setOnClickListener(new ShareDetailsActivity$15(this));
		image55 = (ImageView) findViewById(R.id.image55);
		image55.setOnClickListener(new ShareDetailsActivity$16(this));
		image61 = (ImageView) findViewById(R.id.image61);
		image61.setOnClickListener(new ShareDetailsActivity$17(this));
		image62 = (ImageView) findViewById(R.id.image62);
		image62.setOnClickListener(new ShareDetailsActivity$18(this));
		image63 = (ImageView) findViewById(R.id.image63);
		image63.setOnClickListener(new ShareDetailsActivity$19(this));
		image64 = (ImageView) findViewById(R.id.image64);
		image64.setOnClickListener(new ShareDetailsActivity$20(this));
		image65 = (ImageView) findViewById(R.id.image65);
		image65.setOnClickListener(new ShareDetailsActivity$21(this));
		image66 = (ImageView) findViewById(R.id.image66);
		image66.setOnClickListener(new ShareDetailsActivity$22(this));
		title.setText("分享详情");
		back.setOnClickListener(new ShareDetailsActivity$1(this));
		// These three controls share this activity's onClick; back has its own listener that
		// finishes the activity.
		tv_tel.setOnClickListener(this);
		btnLook.setOnClickListener(this);
		buy.setOnClickListener(this);
	}

	/**
	 * Builds a new dialog on each call and overwrites the builder and dialog fields. The message
	 * uses whatever titleName holds at that moment.
	 */
	private void showShareDialog() {
		builder = new AlertDialog.Builder(context);
		builder.setTitle("分享领积分");
		builder.setMessage("把“" + titleName + "”分享到朋友圈，成功后即可领取积分");
		builder.setPositiveButton("去分享", new ShareDetailsActivity$24(this));
		builder.setNegativeButton("取消", new ShareDetailsActivity$25(this));
		dialog = builder.create();
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_tel:
				// Dials only when a phone number has been loaded. ACTION_DIAL opens the dialer
				// with the number filled in but does not place the call.
				if (tel != null && tel.length() > 0) {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
				}
				break;
			case R.id.btnLook:
				// Reuses the intent field, which showPhoto also overwrites.
				intent = new Intent(context, TaskLookUser.class);
				intent.putExtra("tid", gid);
				startActivity(intent);
				break;
			case R.id.buy:
				doHongbao();
				break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		RequestParams params = new RequestParams();
		params.addBodyParameter("action", "taskdetail");
		params.addBodyParameter("id", gid);
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new ShareDetailsActivity$23(this));
	}

	/**
	 * 回调类（ShareDetailsActivity$N）用到的私有成员
	 */
	void showPhoto(int position) {
		// Passes image_list and the tapped index to PhotoViewActivity; before the details load,
		// image_list is still null.
		intent = new Intent(context, PhotoViewActivity.class);
		intent.putStringArrayListExtra("image_list", image_list);
		intent.putExtra("position", position);
		startActivity(intent);
	}

	/**
	 * Package-visible entry used by the dialog's positive-button listener, which as a separate
	 * class cannot call the private share method.
	 */
	void shareNow() {
		share();
	}

	/**
	 * Replaces all five fields at once. The images list is stored by reference, not copied.
	 */
	void setDetail(String tel, ArrayList<String> images, String titleName, String contentName, String url) {
		this.tel = tel;
		this.image_list = images;
		this.titleName = titleName;
		this.contentName = contentName;
		this.url = url;
	}

	void playSound() {
		// Plays the loaded sample once at full left and right volume, priority 0, no loop, normal
		// rate. It relies on the load started in onCreate having finished.
		soundPool.play(sourceid, 1, 1, 0, 0, 1);
	}
}
