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
import com.dalredex.xunding.Adapter.DotaskAdapter;
import com.dalredex.xunding.bean.DotaskBean;

import java.util.ArrayList;
import java.util.List;

public class BrowseDetailsActivity extends BaseActivity implements View.OnClickListener {
	private TextView time, content, title, username, do_nums, money,tv_title,
			tv_content,tv_address,tv_tel,tv_num;
	private String tel;

	private LinearLayout back;

	private ImageView image11, image21, image22, image31, image32, image33,image41,image42,image43,image44,
	image51,image52,image53,image54,image55,image61,image62,image63,image64,image65,image66;
	private ArrayList<String> image_list;
	private ImageView photo;
	
	private DotaskAdapter adapter;
	private Activity context;
	private Intent intent;
	
	private int mWidth,level;
	
	private AlertDialog dialog;
	
	private LinearLayout ll1,ll2,ll3,ll4,ll5,ll6;

	private int isdo;
	
	private String status;
	
	private AlertDialog.Builder builder;
	
	private TextView btnLook,buy;
	private SoundPool soundPool;
	private String gid;
	private int sourceid;
	private List<DotaskBean> data;

	// the method bodies are native and registered through the hot-fix helper
	static {
		// Java runs this class initializer before any method of the class is called, so this
		// registration always comes before the first native call. Keep this ID array in step with
		// the five native methods declared below.
		fixHelper.fixfunc(new int[]{31234, 31235, 31236, 31237, 31238});
		// SDK_INT is at least 1 on any Android device, so this branch never runs. It only keeps a
		// reference to Exists0 in the class.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	// accessors called by the native bodies of the listener and callback classes
	static Intent access$000(BrowseDetailsActivity activity) {
		return activity.intent;
	}

	/**
	 * Setters return the value they store so that they can stand in for an assignment expression,
	 * such as `a = b = x`.
	 */
	static Intent access$002(BrowseDetailsActivity activity, Intent value) {
		activity.intent = value;
		return value;
	}

	static Activity access$100(BrowseDetailsActivity activity) {
		return activity.context;
	}

	/**
	 * This writes tel, which nothing else in this class reads. Its value comes only from the
	 * native side.
	 */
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

	/**
	 * mWidth has no setter here, so it keeps whatever value the native code gives it through the
	 * instance.
	 */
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
	 * The raw ArrayList type drops the String element type. Code that reads through this accessor
	 * must cast each element itself.
	 */
	static ArrayList access$200(BrowseDetailsActivity activity) {
		return activity.image_list;
	}

	static ImageView access$2000(BrowseDetailsActivity activity) {
		return activity.image33;
	}

	/**
	 * This replaces the whole list reference rather than copying its items. Later reads through
	 * access$200 see the new list.
	 */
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

	/**
	 * sourceid is read-only through these accessors. No static setter for it exists in this class.
	 */
	static int access$3900(BrowseDetailsActivity activity) {
		return activity.sourceid;
	}

	static TextView access$400(BrowseDetailsActivity activity) {
		return activity.time;
	}

	/**
	 * Callers get the live SoundPool, so any release or play goes through this activity's single
	 * instance.
	 */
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
	 * This body is native, so overriding it in Java here would bypass the registered
	 * implementation.
	 */
	@Override
	protected native void onStart();

	/**
	 * This body is native. Any super.onCreate call happens on the native side, not in Java.
	 */
	@Override
	protected native void onCreate(Bundle savedInstanceState);


	/**
	 * 初始化控件
	 */
	private native void initViews();

	/**
	 * The activity itself is the click listener, alongside the nested listener classes that keep a
	 * reference to it.
	 */
	@Override
	public native void onClick(View v);
	
	
	/**
	 * This is private and native, so only code inside this activity, or its native body, can start
	 * it.
	 */
	private native void doHongbao();


}
