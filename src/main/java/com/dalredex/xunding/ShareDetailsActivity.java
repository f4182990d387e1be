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
import com.dalredex.xunding.Adapter.DotaskAdapter;
import com.dalredex.xunding.bean.DotaskBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for one shared task. Every behaviour method is native, so Java fixes only the signatures;
 * renaming or changing a parameter list means changing the native side too.
 */
public class ShareDetailsActivity extends BaseActivity implements View.OnClickListener{

	// hands the ids of the natively supplied methods to the hotfix helper
	static {
		// A static block runs once at class load, before any instance exists, so these ids are
		// registered before onCreate or any other native method can run.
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
	private String gid;
	private int isdo;
	private int sourceid;
	private LinearLayout ll1,ll2,ll3,ll4,ll5,ll6;
	private ImageView image11,image21,image22,image31,image32,image33,image41,image42,image43,image44,image51,image53,image52,image54,image55,image61,image62,image63,image64,image65,image66;
	private TextView btnLook,buy,do_nums;
	private ArrayList<String> image_list;
	private DotaskAdapter adapter;
	private List<DotaskBean> data;
	private Intent intent;
	private SoundPool soundPool;
	private TextView money,content,username,time;
	/**
	 * titleName, contentName and url start as empty strings, not null, so they hold a value even
	 * before anything is assigned.
	 */
	private String titleName ="";
	private String contentName ="";
	private String url = "";
	private String tel;
	private ImageView photo;
	private AlertDialog.Builder builder ;
	private AlertDialog dialog;
	private String status;
	private int level;

	/**
	 * The system still calls this in the normal lifecycle order, even though its body is native.
	 */
	@Override
	protected native void onCreate(Bundle savedInstanceState);
	
	private native void doHongbao();

	private native void doThis();

	private native void share();

	/**
	 * Receives the sharing library's result. Complete, error and cancel are each handled natively,
	 * so every outcome reaches native code.
	 */
	private class OneKeyShareCallback implements PlatformActionListener {

		static {
			// Runs when this nested class first loads, so its three callback ids are registered
			// before any share result arrives.
			fixHelper.fixfunc(new int[]{30770, 30771, 30772});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		
		@Override
		public native void onComplete(Platform plat, int action, HashMap<String, Object> res);
		
		@Override
		public native void onError(Platform plat, int action, Throwable t);
		
		@Override
		public native void onCancel(Platform plat, int action);
	}

	private native void initViews();

	private native void showShareDialog();

	/**
	 * One handler serves every view that uses this activity as its click listener; the native side
	 * tells the views apart.
	 */
	@Override
	public native void onClick(View v);

	@Override
	protected native void onStart();

}
