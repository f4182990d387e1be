package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen holding the rent listing form. Every lifecycle and click method is native, so its
 * behavior is not in this file.
 */
public class RentPublicActivity extends AppCompatActivity implements
		View.OnClickListener {
	private LinearLayout back;
	private EditText et_area;// 面积
	private EditText et_huxing;// 户型
	private EditText et_zujin;// 租金
	private EditText et_tel;// 电话
	private EditText et_address;// 地址
	private EditText et_title;// 标题
	private EditText et_content;// 内容
	private LinearLayout ll1, ll2;
	private TextView title;
	private Button submit;
	private Activity context;
	private AlertDialog dialog;
	private AlertDialog.Builder builder;
	private LayoutInflater inflater;
	private TextView tv_quyu;
	private LinearLayout have, have2;
	private LinearLayout xingshi, xingshi2;
	private List<String> livetypeList;
	/**
	 * Both maps are keyed by Integer and hold TextViews. They start empty and nested classes reach
	 * them only through the static accessors below.
	 */
	private Map<Integer, TextView> livetypeMap = new HashMap<Integer, TextView>();
	private Map<Integer, TextView> facilityMap = new HashMap<Integer, TextView>();
	private List<Integer> facilityValue = new ArrayList<Integer>();
	private List<String> facilityList;
	private List<Integer> flf = new ArrayList<Integer>();
	/**
	 * Starts as an empty string, not null. It is replaced only through access$802.
	 */
	private String livetypeValue = "";
	private String cid, pname, cname, pid;
	private String xid, xname;
	private LinearLayout root;// 布局
	private int fl, ltt, lt, fee;
	private int fll;
	private ImageView select_potho;
	private List<ImageView> iv_list = new ArrayList<ImageView>();
	private List<ImageView> iv_list2 = new ArrayList<ImageView>();
	private ArrayList<String> photoSelected = new ArrayList<String>();
	private ArrayList<String> photos;

	// 方法体由 fixHelper 在运行时注册
	static {
		// Runs once on first class load, before any instance exists, so the native methods are set
		// up before onCreate can run.
		fixHelper.fixfunc(new int[]{26213, 26214, 26215, 26216, 26217, 26218, 26219, 26220});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * These static accessors let nested classes read and write private fields. Each one takes the
	 * owning activity as its first argument.
	 */
	static List access$000(RentPublicActivity activity) {
		return activity.livetypeList;
	}

	/**
	 * Accessors whose names end in 02 assign the field and return the same value, so a caller can
	 * use the assignment inline.
	 */
	static List access$002(RentPublicActivity activity, List list) {
		activity.livetypeList = list;
		return list;
	}

	static Map access$1000(RentPublicActivity activity) {
		return activity.facilityMap;
	}

	static List access$102(RentPublicActivity activity, List list) {
		activity.facilityList = list;
		return list;
	}

	static List access$1100(RentPublicActivity activity) {
		return activity.flf;
	}

	static ArrayList access$1200(RentPublicActivity activity) {
		return activity.photoSelected;
	}

	/**
	 * Passes the entered password on to the private submit method unchanged.
	 */
	static void access$1300(RentPublicActivity activity, String pwd) {
		activity.submit(pwd);
	}

	static int access$202(RentPublicActivity activity, int value) {
		activity.fee = value;
		return value;
	}

	static LinearLayout access$300(RentPublicActivity activity) {
		return activity.xingshi2;
	}

	static LinearLayout access$400(RentPublicActivity activity) {
		return activity.have2;
	}

	static Activity access$500(RentPublicActivity activity) {
		return activity.context;
	}

	static LinearLayout access$600(RentPublicActivity activity) {
		return activity.xingshi;
	}

	static Map access$700(RentPublicActivity activity) {
		return activity.livetypeMap;
	}

	static String access$802(RentPublicActivity activity, String value) {
		activity.livetypeValue = value;
		return value;
	}

	static LinearLayout access$900(RentPublicActivity activity) {
		return activity.have;
	}

	/**
	 * Has no Java body. A call before its implementation is registered throws
	 * UnsatisfiedLinkError.
	 */
	private native void initViews();

	private native void showPaypwd();

	/**
	 * 提交表单
	 */
	private native void submit(String pwd);

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * 点击事件处理
	 */
	@Override
	public native void onClick(View view);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onNewIntent(Intent intent);

	/**
	 * Because of its spelling this does not override onStart, so the framework never calls it.
	 */
	protected native void onStartt();
}
