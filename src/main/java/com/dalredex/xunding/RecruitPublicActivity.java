/*
 * Recruitment posting form. onCreate reads the rule text and fee from the launching intent and
 * builds the form. The area row opens ProvinceActivity, and its province, city and county come
 * back through onActivityResult or onNewIntent. The photo rows and the add button change
 * photoSelected through the $3, $5 and $6 listeners, and showPhotos redraws them. The main button
 * checks required fields and opens a payment password dialog. That dialog's confirm button calls
 * submit, which posts the fields, area, password and photo files, and RecruitPublicActivity$4
 * closes the screen on success.
 */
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
import java.util.List;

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
	 * ImageViews of the first photo row, in child order. Their count sets how many photos that row
	 * holds.
	 */
	private List<ImageView> iv_list = new ArrayList<ImageView>();
	/**
	 * ImageViews of the second row. Their list positions continue after those in iv_list.
	 */
	private List<ImageView> iv_list2 = new ArrayList<ImageView>();
	private ImageView select_potho;
	private String share, share_fee;
	/**
	 * The fee as a whole number. It appears in the total line and in the dialog's amount.
	 */
	private int totle;
	private LinearLayout ll_quyu;
	private String cname;
	private String pname;
	private String xname;
	private String cid;
	private String pid;
	private String xid;
	/**
	 * Built anew by each showPaypwd call. submit and the cancel path dismiss it, so they depend on
	 * the dialog having been shown.
	 */
	private AlertDialog dialog;
	private AlertDialog.Builder builder;
	private TextView tv_one;
	/**
	 * Local paths of the chosen photos, in display and upload order. showPhotos keeps the size at
	 * or below the total slot count.
	 */
	private ArrayList<String> photoSelected = new ArrayList<>();
	private ArrayList<String> photos;

	// hands the native members to fixHelper
	static {
		fixHelper.fixfunc(new int[]{15030, 15031, 15032, 15033, 15034, 15035, 15036});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Returns the activity itself once onCreate has run. The listeners use it for toasts and for
	 * the image picker.
	 */
	static Activity access$000(RecruitPublicActivity activity) {
		return activity.context;
	}

	static void access$100(RecruitPublicActivity activity, String pwd) {
		activity.submit(pwd);
	}

	/**
	 * Gives the photo listeners the live list itself, so their adds and removes change this
	 * activity's state directly.
	 */
	static ArrayList access$200(RecruitPublicActivity activity) {
		return activity.photoSelected;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recruit_public);
		context = this;
		inflater = LayoutInflater.from(context);
		// 发布规则与费用由打开本页的分类带来
		share = getIntent().getStringExtra("rule");
		share_fee = getIntent().getStringExtra("fee");
		// A null or empty fee gives 0. Any other text must be a whole number, or parseInt throws
		// NumberFormatException. For example, a fee of "20" gives totle 20.
		totle = share_fee == null || share_fee.isEmpty() ? 0 : Integer.parseInt(share_fee);
		initViews();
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
		// String concatenation turns a missing name into the text null in the area label.
		et_quyu.setText(pname + " " + cname + " " + xname);
	}

	private void submit(String pwd) {
		// Runs only from the dialog's confirm listener, so dialog has already been created and
		// shown.
		dialog.dismiss();
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		params.addBodyParameter("number", et_number.getText().toString().trim());
		params.addBodyParameter("zhiwei", et_zhiwei.getText().toString().trim());
		params.addBodyParameter("worktime", et_time.getText().toString().trim());
		params.addBodyParameter("yuexin", et_yuexin.getText().toString().trim());
		params.addBodyParameter("link", et_link.getText().toString().trim());
		params.addBodyParameter("tel", et_tel.getText().toString().trim());
		params.addBodyParameter("address", et_address.getText().toString().trim());
		params.addBodyParameter("fuli", et_fuli.getText().toString().trim());
		params.addBodyParameter("content", et_content.getText().toString().trim());
		// The area values come from the area selection. onClick does not reach this point while
		// pid is null.
		params.addBodyParameter("pid", pid);
		params.addBodyParameter("pname", pname);
		params.addBodyParameter("cid", cid);
		params.addBodyParameter("cname", cname);
		params.addBodyParameter("xid", xid);
		params.addBodyParameter("xname", xname);
		params.addBodyParameter("paypwd", pwd);
		// 图片随表单上传
		for (int i = 0; i < photoSelected.size(); i++) {
			// Parts are named img0, img1 and so on by list position. Removing a photo earlier
			// changes the numbers of the ones after it.
			params.addBodyParameter("img" + i, new File(photoSelected.get(i)));
		}
		// The request is asynchronous. RecruitPublicActivity$4 reports the result and closes the
		// screen on success.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.recruitPublic, params, new RecruitPublicActivity$4(this));
	}

	private void initViews() {
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(new RecruitPublicActivity$1(this));
		title = (TextView) findViewById(R.id.title);
		title.setText("发布招聘");
		et_number = (EditText) findViewById(R.id.et_number);
		et_zhiwei = (EditText) findViewById(R.id.et_zhiwei);
		et_time = (EditText) findViewById(R.id.et_time);
		et_yuexin = (EditText) findViewById(R.id.et_yuexin);
		et_link = (EditText) findViewById(R.id.et_link);
		et_tel = (EditText) findViewById(R.id.et_tel);
		et_address = (EditText) findViewById(R.id.et_address);
		et_fuli = (EditText) findViewById(R.id.et_fuli);
		et_content = (EditText) findViewById(R.id.et_content);
		ll_quyu = (LinearLayout) findViewById(R.id.ll_quyu);
		ll_quyu.setOnClickListener(this);
		et_quyu = (TextView) findViewById(R.id.et_quyu);
		// 已选图片两行，点按其中一张将其移除；添加按钮从相册选图
		ll1 = (LinearLayout) findViewById(R.id.ll1);
		ll2 = (LinearLayout) findViewById(R.id.ll2);
		for (int i = 0; i < ll1.getChildCount(); i++) {
			iv_list.add((ImageView) ll1.getChildAt(i));
			// Every view gets the same kind of listener. The listener finds the tapped view's
			// position in its parent at click time rather than using i.
			iv_list.get(i).setOnClickListener(new RecruitPublicActivity$5(this));
		}
		for (int i = 0; i < ll2.getChildCount(); i++) {
			iv_list2.add((ImageView) ll2.getChildAt(i));
			iv_list2.get(i).setOnClickListener(new RecruitPublicActivity$6(this));
		}
		select_potho = (ImageView) findViewById(R.id.select_potho);
		// Photo slots start in their layout state. The rows are not redrawn until the first add or
		// remove calls showPhotos.
		select_potho.setOnClickListener(new RecruitPublicActivity$3(this));
		tv_rule = (TextView) findViewById(R.id.tv_rule);
		tv_rule.setText(share);
		tv_fee = (TextView) findViewById(R.id.tv_fee);
		tv_fee.setText("发布费用：" + share_fee + "元");
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_money.setText("合计：" + totle + "元");
		btn = (Button) findViewById(R.id.btn);
		btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_quyu) {
			// 区域选择：省、市、县三级，结果回到 onActivityResult
			startActivityForResult(new Intent(context, ProvinceActivity.class), 100);
			return;
		}
		if (id == R.id.left_bt) {
			// 支付密码弹窗的取消按钮
			dialog.dismiss();
		} else if (id == R.id.btn) {
			// The checks run in order and only the first missing field is reported. Number, work
			// time, link, address, benefits and content are not required here.
			if (et_zhiwei.getText().toString().trim().isEmpty()) {
				Toast.makeText(context, "请输入职位", Toast.LENGTH_SHORT).show();
			} else if (et_yuexin.getText().toString().trim().isEmpty()) {
				Toast.makeText(context, "请输入月薪", Toast.LENGTH_SHORT).show();
			} else if (et_tel.getText().toString().trim().isEmpty()) {
				Toast.makeText(context, "请输入联系电话", Toast.LENGTH_SHORT).show();
			} else if (pid == null) {
				Toast.makeText(context, "请选择区域", Toast.LENGTH_SHORT).show();
			} else {
				// Opens the password dialog. Posting happens only after a 6-character password is
				// confirmed.
				showPaypwd();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 区域选择页以 100 交回省、市、县，与 onNewIntent 同样填入
		if (resultCode == 100 && data != null) {
			// Reuses onNewIntent, so both ways of delivering an area fill the same fields and
			// label.
			onNewIntent(data);
		}
	}

	/**
	 * 已选图片：前 3 张在第一行，后 3 张在第二行，多选的不要；选满后不再显示添加按钮
	 */
	void showPhotos() {
		// Total slot count. With 3 views in each row, max is 6.
		int max = iv_list.size() + iv_list2.size();
		if (photoSelected.size() > max) {
			// Removes the extra entries in place. With 8 selected and 6 slots, entries 6 and 7 are
			// dropped.
			photoSelected.subList(max, photoSelected.size()).clear();
		}
		for (int i = 0; i < max; i++) {
			// An index below iv_list's size maps to the first row, and a larger one maps to the
			// second row minus that size. With 3 per row, i of 4 uses iv_list2[1].
			ImageView iv = i < iv_list.size() ? iv_list.get(i) : iv_list2.get(i - iv_list.size());
			// Slots without a photo are hidden, so the visible views in each row form a prefix
			// that matches the list order.
			iv.setVisibility(i < photoSelected.size() ? View.VISIBLE : View.GONE);
			if (i < photoSelected.size()) {
				Glide.with(context).load(photoSelected.get(i)).into(iv);
			}
		}
		// The second row shows only once the photos overflow the first row. With 3 per row, 4
		// photos make it visible.
		ll2.setVisibility(photoSelected.size() > iv_list.size() ? View.VISIBLE : View.GONE);
		// The add button disappears only when every slot is filled. With 6 slots and 5 photos it
		// stays visible.
		select_potho.setVisibility(photoSelected.size() < max ? View.VISIBLE : View.GONE);
	}

	/**
	 * Builds a new dialog on each call and replaces builder and dialog. An earlier dialog object
	 * is no longer referenced here.
	 */
	private void showPaypwd() {
		builder = new AlertDialog.Builder(context);
		View view = inflater.inflate(R.layout.dialog_paypwd, null);
		builder.setView(view);
		dialog = builder.create();
		EditText et_pwd = (EditText) view.findViewById(R.id.pwd_text);
		((TextView) view.findViewById(R.id.tv_jine)).setText("需要支付" + totle + "元");
		// Cancel is routed to the activity's onClick, which matches left_bt and dismisses the
		// dialog.
		view.findViewById(R.id.left_bt).setOnClickListener(this);
		// Confirm receives this dialog's password field, so it reads whatever is typed at click
		// time.
		view.findViewById(R.id.right_bt).setOnClickListener(new RecruitPublicActivity$2(this, et_pwd));
		dialog.show();
	}
}
