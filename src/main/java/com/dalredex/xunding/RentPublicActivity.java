/*
 * Screen for posting a rental listing. onCreate binds the views and requests the rental-type and
 * facility options and the fee; that callback draws the option rows, and their handlers record the
 * choices in shared fields. The region comes back from ProvinceActivity through onActivityResult
 * into onNewIntent. Photos are added by the picker and removed by tapping their slots, with
 * showPhotos keeping slots and list in step. The submit button validates the form and opens the
 * pay-password dialog, whose confirm button calls submit to post everything, with the photos as
 * files.
 */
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
import android.widget.Toast;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
	/**
	 * Two rows of photo slots; the ImageView children in the layout set how many photos fit.
	 */
	private LinearLayout ll1, ll2;
	private TextView title;
	private Button submit;
	private Activity context;
	private AlertDialog dialog;
	private AlertDialog.Builder builder;
	private LayoutInflater inflater;
	private TextView tv_quyu;
	/**
	 * Rows that hold the facility option views, split roughly in half.
	 */
	private LinearLayout have, have2;
	/**
	 * Rows that hold the rental-type option views, split the same way.
	 */
	private LinearLayout xingshi, xingshi2;
	private List<String> livetypeList;
	/**
	 * Keyed by option position; the single-choice handlers walk its values to clear the old
	 * selection.
	 */
	private Map<Integer, TextView> livetypeMap = new HashMap<Integer, TextView>();
	private Map<Integer, TextView> facilityMap = new HashMap<Integer, TextView>();
	private List<Integer> facilityValue = new ArrayList<Integer>();
	private List<String> facilityList;
	/**
	 * Indexes into facilityList in click order; submit sorts it in place before mapping the
	 * indexes to names.
	 */
	private List<Integer> flf = new ArrayList<Integer>();
	/**
	 * Stays empty until a rental type is clicked and is posted as-is.
	 */
	private String livetypeValue = "";
	/**
	 * Null until a region is chosen; the submit check on pid depends on that.
	 */
	private String cid, pname, cname, pid;
	private String xid, xname;
	private LinearLayout root;// 布局
	private int fl, ltt, lt, fee;
	private int fll;
	private ImageView select_potho;
	private List<ImageView> iv_list = new ArrayList<ImageView>();
	private List<ImageView> iv_list2 = new ArrayList<ImageView>();
	/**
	 * File paths of the chosen photos; index i is shown in slot i across both rows.
	 */
	private ArrayList<String> photoSelected = new ArrayList<String>();
	private ArrayList<String> photos;

	// 方法体由 fixHelper 在运行时注册
	static {
		fixHelper.fixfunc(new int[]{26213, 26214, 26215, 26216, 26217, 26218, 26219, 26220});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Static accessors let the numbered handler and callback classes reach private members. Each
	 * one whose name ends in 02 assigns the field and returns the value it set.
	 */
	static List access$000(RentPublicActivity activity) {
		return activity.livetypeList;
	}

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

	private void initViews() {
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(new RentPublicActivity$1(this));
		title = (TextView) findViewById(R.id.title);
		title.setText("发布租房");
		et_title = (EditText) findViewById(R.id.et_title);
		et_zujin = (EditText) findViewById(R.id.et_zujin);
		et_area = (EditText) findViewById(R.id.et_area);
		et_huxing = (EditText) findViewById(R.id.et_huxing);
		et_tel = (EditText) findViewById(R.id.et_tel);
		et_address = (EditText) findViewById(R.id.et_address);
		et_content = (EditText) findViewById(R.id.et_content);
		tv_quyu = (TextView) findViewById(R.id.tv_quyu);
		tv_quyu.setOnClickListener(this);
		xingshi = (LinearLayout) findViewById(R.id.xingshi);
		xingshi2 = (LinearLayout) findViewById(R.id.xingshi2);
		have = (LinearLayout) findViewById(R.id.have);
		have2 = (LinearLayout) findViewById(R.id.have2);
		// 已选图片两行，点按其中一张将其移除；添加按钮从相册选图
		ll1 = (LinearLayout) findViewById(R.id.ll1);
		ll2 = (LinearLayout) findViewById(R.id.ll2);
		// The slot lists mirror the rows' existing children, so the photo limit comes from the
		// layout, not from code.
		for (int i = 0; i < ll1.getChildCount(); i++) {
			iv_list.add((ImageView) ll1.getChildAt(i));
			// Each slot gets its own handler instance; the handler finds the slot's index from the
			// slot's parent at click time.
			iv_list.get(i).setOnClickListener(new RentPublicActivity$4(this));
		}
		for (int i = 0; i < ll2.getChildCount(); i++) {
			iv_list2.add((ImageView) ll2.getChildAt(i));
			iv_list2.get(i).setOnClickListener(new RentPublicActivity$6(this));
		}
		select_potho = (ImageView) findViewById(R.id.select_potho);
		select_potho.setOnClickListener(new RentPublicActivity$3(this));
		submit = (Button) findViewById(R.id.submit);
		// The region field and submit share the activity's onClick, which branches on view id.
		submit.setOnClickListener(this);
	}

	private void showPaypwd() {
		// A new dialog is built on each call and replaces the dialog field, which submit and the
		// cancel button later dismiss.
		builder = new AlertDialog.Builder(context);
		View view = inflater.inflate(R.layout.dialog_paypwd, null);
		builder.setView(view);
		dialog = builder.create();
		EditText et_pwd = (EditText) view.findViewById(R.id.pwd_text);
		((TextView) view.findViewById(R.id.tv_jine)).setText("需要支付" + fee + "元");
		// The cancel button routes through onClick, which only dismisses.
		view.findViewById(R.id.left_bt).setOnClickListener(this);
		view.findViewById(R.id.right_bt).setOnClickListener(new RentPublicActivity$5(this, et_pwd));
		dialog.show();
	}

	/**
	 * 提交表单
	 */
	private void submit(String pwd) {
		// Dismissed first because the confirm button calls this while the dialog is open.
		dialog.dismiss();
		List<String> facility = new ArrayList<String>();
		// Sorting puts the facility names in option order. Clicks on 5 then 1 are sent as name 1,
		// then name 5.
		Collections.sort(flf);
		for (Integer i : flf) {
			facility.add(facilityList.get(i));
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		params.addBodyParameter("title", et_title.getText().toString().trim());
		params.addBodyParameter("money", et_zujin.getText().toString().trim());
		params.addBodyParameter("area", et_area.getText().toString().trim());
		params.addBodyParameter("huxing", et_huxing.getText().toString().trim());
		params.addBodyParameter("tel", et_tel.getText().toString().trim());
		params.addBodyParameter("address", et_address.getText().toString().trim());
		params.addBodyParameter("content", et_content.getText().toString().trim());
		params.addBodyParameter("livetype", livetypeValue);
		// The names are joined with commas; no choice gives an empty value.
		params.addBodyParameter("facility", android.text.TextUtils.join(",", facility));
		params.addBodyParameter("pid", pid);
		params.addBodyParameter("pname", pname);
		params.addBodyParameter("cid", cid);
		params.addBodyParameter("cname", cname);
		params.addBodyParameter("xid", xid);
		params.addBodyParameter("xname", xname);
		params.addBodyParameter("paypwd", pwd);
		// 图片随表单上传
		for (int i = 0; i < photoSelected.size(); i++) {
			// Parts are numbered by slot order: three photos become img0, img1 and img2.
			params.addBodyParameter("img" + i, new File(photoSelected.get(i)));
		}
		// The result is handled by RentPublicActivity$7, which closes the screen only on the
		// success code.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.rentPublic, params, new RentPublicActivity$7(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 区域选择页以 100 交回省、市、县，与 onNewIntent 同样填入
		if (resultCode == 100 && data != null) {
			onNewIntent(data);
		}
	}

	/**
	 * 已选图片：前 3 张在第一行，后 3 张在第二行，多选的不要；选满后不再显示添加按钮
	 */
	void showPhotos() {
		// The total slot count across both rows is the most photos kept.
		int max = iv_list.size() + iv_list2.size();
		if (photoSelected.size() > max) {
			// Extra paths are cut off. Two photos plus six picks with 6 slots drop entries 6 and
			// 7.
			photoSelected.subList(max, photoSelected.size()).clear();
		}
		for (int i = 0; i < max; i++) {
			// Slots are numbered across both rows: with 3 first-row slots, i=4 is second-row slot
			// 1.
			ImageView iv = i < iv_list.size() ? iv_list.get(i) : iv_list2.get(i - iv_list.size());
			// Photos always fill the leading slots, so a slot's child position matches its photo
			// index, which the remove handlers rely on.
			iv.setVisibility(i < photoSelected.size() ? View.VISIBLE : View.GONE);
			if (i < photoSelected.size()) {
				Glide.with(context).load(photoSelected.get(i)).into(iv);
			}
		}
		// The second row is shown only when the photos overflow the first row.
		ll2.setVisibility(photoSelected.size() > iv_list.size() ? View.VISIBLE : View.GONE);
		// The add button stays until every slot holds a photo.
		select_potho.setVisibility(photoSelected.size() < max ? View.VISIBLE : View.GONE);
	}

	/**
	 * 点击事件处理
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.tv_quyu) {
			// 区域选择：省、市、县三级，结果回到 onActivityResult
			startActivityForResult(new Intent(context, ProvinceActivity.class), 100);
			return;
		}
		if (id == R.id.left_bt) {
			// 支付密码弹窗的取消按钮
			dialog.dismiss();
		} else if (id == R.id.submit) {
			// Checks run in order and only the first missing item is reported; area, layout,
			// address and content are not required.
			if (et_title.getText().toString().trim().isEmpty()) {
				Toast.makeText(context, "请输入标题", Toast.LENGTH_SHORT).show();
			} else if (et_zujin.getText().toString().trim().isEmpty()) {
				Toast.makeText(context, "请输入租金", Toast.LENGTH_SHORT).show();
			} else if (et_tel.getText().toString().trim().isEmpty()) {
				Toast.makeText(context, "请输入联系电话", Toast.LENGTH_SHORT).show();
			} else if (pid == null) {
				Toast.makeText(context, "请选择区域", Toast.LENGTH_SHORT).show();
			} else {
				// Sending happens only after the pay-password dialog is confirmed.
				showPaypwd();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rent_public);
		// Set before initViews and the options request because the handlers, callbacks, dialog
		// builder and Glide all use context.
		context = this;
		// Kept for showPaypwd, which inflates the dialog layout each time.
		inflater = LayoutInflater.from(context);
		initViews();
		// 出租方式、配套设施与发布费用
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.zufangOption, new RentPublicActivity$2(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// 区域选择返回省、市、县
		pid = intent.getStringExtra("pid");
		pname = intent.getStringExtra("pname");
		cid = intent.getStringExtra("cid");
		cname = intent.getStringExtra("cname");
		xid = intent.getStringExtra("xid");
		xname = intent.getStringExtra("xname");
		// A missing extra is concatenated as the text null.
		tv_quyu.setText(pname + " " + cname + " " + xname);
	}

	protected native void onStartt();
}
