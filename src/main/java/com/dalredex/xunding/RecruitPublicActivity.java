package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Form screen for posting a recruitment; fields hold text inputs, selected region names and ids,
 * and chosen photos.
 */
public class RecruitPublicActivity extends Activity implements View.OnClickListener {
	private LinearLayout back;
	private TextView title;
	private Button btn;
	private EditText et_number, et_zhiwei;
	private EditText et_time, et_yuexin, et_link, et_tel, et_address, et_fuli, et_content;
	private TextView tv_money, tv_rule, tv_fee, et_quyu;
	private LinearLayout ll1, ll2;
	private LinearLayout root;
	private Activity context;
	private LayoutInflater inflater;
	/**
	 * Both image lists start empty and are never null, as the initializers show.
	 */
	private List<ImageView> iv_list = new ArrayList<ImageView>();
	private List<ImageView> iv_list2 = new ArrayList<ImageView>();
	private ImageView select_potho;
	private String share, share_fee;
	private int totle;
	private LinearLayout ll_quyu;
	private String cname;
	private String pname;
	private String xname;
	private String cid;
	private String pid;
	private String xid;
	private AlertDialog dialog;
	private AlertDialog.Builder builder;
	private TextView tv_one;
	/**
	 * Starts empty; the access method hands out this same list, so listeners change it in place.
	 */
	private ArrayList<String> photoSelected = new ArrayList<>();
	private ArrayList<String> photos;

	// hands the native members to fixHelper
	static {
		// Seven values here, matching the seven native methods.
		fixHelper.fixfunc(new int[]{15030, 15031, 15032, 15033, 15034, 15035, 15036});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Static accessors let the numbered inner classes reach private members.
	 */
	static Activity access$000(RecruitPublicActivity activity) {
		return activity.context;
	}

	/**
	 * Runs submit() with a password entered elsewhere, as RecruitPublicActivity$2 holds one
	 * EditText for it.
	 */
	static void access$100(RecruitPublicActivity activity, String pwd) {
		activity.submit(pwd);
	}

	/**
	 * Returns the live list rather than a copy, so changes show in the activity.
	 */
	static ArrayList access$200(RecruitPublicActivity activity) {
		return activity.photoSelected;
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onNewIntent(Intent intent);

	private native void submit(String pwd);

	private native void initViews();

	@Override
	public native void onClick(View v);

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	private native void showPaypwd();
}
