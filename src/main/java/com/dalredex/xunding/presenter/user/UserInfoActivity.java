/*
 * Shows the signed-in user's profile screen and sends each row's tap to an edit screen, a browser,
 * a dialog or a server request. Each time the screen starts, isBangDing posts the stored token to
 * the user-detail endpoint, and showUserInfo fills the nickname, sex, area, level and avatar views
 * from the server's data. Sex changes go through a two-item dialog, and area changes come back
 * through onActivityResult and are posted with UserInfoCallback2, which refetches the details when
 * the update succeeds. The static helpers give callbacks in this package access to the private
 * views, fields and request methods. initViews must bind the views in onCreate before any reply
 * can write to them.
 */
package com.dalredex.xunding.presenter.user;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.dalredex.xunding.MyQrCodeActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.UsernameActivity;
import com.dalredex.xunding.presenter.login.AlterUserInfoActivity;
import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.presenter.my.bean.UserInfoBean;
import com.dalredex.xunding.presenter.set.UpdatePayPwdActivity;
import com.dalredex.xunding.utils.ApiUtil;
import com.dalredex.xunding.utils.GsonUtil;
import com.dalredex.xunding.utils.PermissionsUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import com.dalredex.xunding.utils.Default;
import java.io.File;
import com.hyphenate.chat.EMClient;

//用户信息界面
public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{27165, 27166, 27167, 27168, 27169, 27170, 27171, 27172, 27173, 27174, 27175, 27176, 27177 });//Class=com/dalredex/xunding/presenter/user/UserInfoActivity
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	private RelativeLayout btnChangeCard;
	private RelativeLayout btnUpdate;

	private TextView tvVersionName;
	private LinearLayout back;
	private Button sign_out;
	private String pname;// 省
	private String cname;// 市
	private String xname;// 县
	private String pid;
	private String cid;
	private String xid;
	private Activity context;
	private RelativeLayout rl_area;
	private RelativeLayout rl_username;
	private RelativeLayout rl_level;
	private RelativeLayout rl_paypwd;
	private RelativeLayout rl_sex;
	private RelativeLayout rl_photo;
	private RelativeLayout qrcode;
	private SelectableRoundedImageView iv_photo;
	private TextView tv_area;
	private TextView tv_sex;
	private TextView tv_paypwd;
	private TextView tv_username;
	private ImageView iv_level;
	private int level;
	private int sex;
	private String address;
	private GsonUtil gsonUtil;
	private int sex_id = 0;// 0:男;1:女

	// 供性别选择监听器访问的方法
	static TextView getSexView(UserInfoActivity activity) {
		return activity.tv_sex;
	}

	/**
	 * Returns the id it stores, so a caller can set it and pass it on in one expression.
	 */
	static int setSexId(UserInfoActivity activity, int sexId) {
		activity.sex_id = sexId;
		return sexId;
	}

	/**
	 * updateSex puts sex_id in the request body, not this string, so sex_id has to be set before
	 * this call for the request to carry the new choice.
	 */
	static void requestSexUpdate(UserInfoActivity activity, String sex) {
		activity.updateSex(sex);
	}

	/**
	 * Lets a callback load the details again, as UserInfoCallback2 does after an area update.
	 */
	static void requestUserInfo(UserInfoActivity activity) {
		activity.isBangDing();
	}

	/**
	 * Callbacks parse their replies with the activity's own GsonUtil, so onCreate must have
	 * created it before any request is sent.
	 */
	static GsonUtil getGsonUtil(UserInfoActivity activity) {
		return activity.gsonUtil;
	}

	// 显示服务器上的昵称、性别、地区、等级和头像
	void showUserInfo(UserInfoBean.DataBean data) {
		tv_username.setText(data.username);
		// Any sex value other than "1", including null, maps to 0 (男). sex_id is reset as well, so
		// a later updateSex sends the server's value unless the dialog has changed it.
		sex_id = sex = "1".equals(data.sex) ? 1 : 0;
		tv_sex.setText(sex == 1 ? "女" : "男");
		address = data.address;
		tv_area.setText(address);
		// level must be a decimal integer string. The drawable is set first so that setImageLevel
		// applies to it; for example, "3" selects level 3 of user_level.
		level = Integer.parseInt(data.level);
		iv_level.setImageResource(R.drawable.user_level);
		iv_level.setImageLevel(level);
		if (!TextUtils.isEmpty(data.user_head)) {
			// A path starting with "http" is loaded as it is, and any other path is prefixed with
			// Default.ip. An empty or null user_head leaves the current image in place.
			Glide.with(this).load(data.user_head.startsWith("http") ? data.user_head : Default.ip + data.user_head).into(iv_photo);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		gsonUtil = new GsonUtil();
		// context must be set before onStart runs, because isBangDing and updateSex build their
		// preferences and dialogs from it.
		context = this;
		initViews();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs each time the screen becomes visible, so coming back from the nickname, avatar or
		// pay-password screens shows fresh data.
		isBangDing();
	}

	private void isBangDing() {

		SharedPreferences mSharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		// A missing token gives "", and the request is sent anyway.
		String token = mSharedPreferences.getString("token", "");
		// The dialog is handed to the callback. Nothing in this method dismisses it.
		ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("正在获取数据中...");
		progressDialog.show();
		RequestParams params1 = new RequestParams();
		params1.addBodyParameter("selectType", "2");
		params1.addBodyParameter("token", token);
		HttpUtils http1 = new HttpUtils();

		http1.send(HttpMethod.POST, ApiUtil.userDeatial, params1, new UserInfoCallback3(this, progressDialog));

	}

	private void initViews() {
		// 显示界面信息
		tvVersionName = (TextView) findViewById(R.id.tvVersionName);
		PackageInfo pi = null;
		try {
			PackageManager pm = this.getPackageManager();
			pi = pm.getPackageInfo(this.getPackageName(), 0);
			// If the package lookup fails, the version label keeps its layout text.
			tvVersionName.setText("V" + pi.versionName);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		btnChangeCard = (RelativeLayout) this.findViewById(R.id.btnChangeCard);
		btnChangeCard.setOnClickListener(this);
		btnUpdate = (RelativeLayout) this.findViewById(R.id.btnUpdate);
		btnUpdate.setOnClickListener(this);
		back = (LinearLayout) this.findViewById(R.id.back);
		back.setOnClickListener(this);
		sign_out = (Button) this.findViewById(R.id.sign_out);
		sign_out.setOnClickListener(this);

		// 收货地址
		rl_area = (RelativeLayout) this.findViewById(R.id.rl_area);
		rl_area.setOnClickListener(this);
		rl_username = (RelativeLayout) this.findViewById(R.id.rl_username);
		rl_username.setOnClickListener(this);
		rl_level = (RelativeLayout) this.findViewById(R.id.rl_level);
		rl_level.setOnClickListener(this);
		rl_paypwd = (RelativeLayout) this.findViewById(R.id.rl_paypwd);
		rl_paypwd.setOnClickListener(this);
		rl_sex = (RelativeLayout) this.findViewById(R.id.rl_sex);
		rl_sex.setOnClickListener(this);
		rl_photo = (RelativeLayout) this.findViewById(R.id.rl_photo);
		rl_photo.setOnClickListener(this);
		qrcode = (RelativeLayout) this.findViewById(R.id.qrcode);
		qrcode.setOnClickListener(this);
		iv_photo = (SelectableRoundedImageView) this.findViewById(R.id.iv_photo);

		tv_area = (TextView) this.findViewById(R.id.tv_area);
		tv_username = (TextView) this.findViewById(R.id.tv_username);
		tv_sex = (TextView) this.findViewById(R.id.tv_sex);
		tv_paypwd = (TextView) this.findViewById(R.id.tv_paypwd);
		iv_level = (ImageView) this.findViewById(R.id.iv_level);
		// 换手机号、清除缓存
		this.findViewById(R.id.alterPhone).setOnClickListener(this);
		this.findViewById(R.id.rlCache).setOnClickListener(this);
		// false only measures the cache for the label and deletes nothing.
		showCache(false);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.sign_out:
			signOut();
			break;
		case R.id.rl_area:
			updateAddress();// 修改收货地址
			break;
		case R.id.btnChangeCard:
			// The user's token is appended to the real-name page URL, so the web page knows who is
			// signed in.
			Intent intent = new Intent(this, WebViewActivity.class).putExtra("url", ApiUtil.realNameH5 + SharePrefrenceUtil.getUserToken());

			intent.putExtra("demo", 0);
			this.startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.btnUpdate:
			// 提示更新
			publicThis(ApiUtil.APP_DOWNLOAD_URL);
			break;
		case R.id.rl_username:
			// 设置用户昵称；
			intent = new Intent(this, UsernameActivity.class);
			intent.putExtra("update", String.valueOf(4));// 改名字
			this.startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_level:
			// 我要升级
			publicThis(ApiUtil.Introducing_Personal_Front);
			break;
		case R.id.rl_paypwd:
			// 设置交易密码

			intent = new Intent(this, UpdatePayPwdActivity.class);
			this.startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_sex:
			// 选性别
			setSex();
			break;
		case R.id.rl_photo:
			// 头像上传

			intent = new Intent(this, AlterUserInfoActivity.class);
			this.startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.qrcode:
			// 二维码
			intent = new Intent(this, MyQrCodeActivity.class);
			this.startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.alterPhone:
			// 换手机号：页面经 JS 桥交回新号码
			this.startActivity(new Intent(this, WebViewActivity.class).putExtra("url", Default.alterPhoneH5 + SharePrefrenceUtil.getUserToken()));
			break;
		case R.id.rlCache:
			// Deletes the cache files, then shows the size that was counted.
			showCache(true);
			break;
		default:
			break;
		}
	}

	// 缓存大小；clear 时先删去缓存文件
	private void showCache(boolean clear) {
		long size = 0;
		// listFiles returns null when the directory can't be read, so the loop guard stops at once
		// and the size stays 0.
		File[] files = getCacheDir().listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			// Fully qualified because cacheSize belongs to the class with the same simple name in
			// the parent package, not to this one.
			size += com.dalredex.xunding.UserInfoActivity.cacheSize(files[i], clear);
		}
		((TextView) findViewById(R.id.tvCacheSize)).setText(size / 1024 + "KB");
	}

	private void publicThis(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	private void signOut() {
		// 通知服务器注销，退出聊天，清除本地用户并回到登录
		RequestParams params = new RequestParams();
		// The token is read here, before clearAll runs, so the logout request still carries it.
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		new HttpUtils().send(HttpMethod.POST, ApiUtil.logout, params, new UserInfoCallback7(this));
		EMClient.getInstance().logout(true, null);
		SharePrefrenceUtil.clearAll();
		Intent intent = new Intent(this, LoginActivity.class);
		// NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen can't
		// return to these signed-in screens.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	private void setSex() {
		// 1.创建Builder。
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// 2.设置属性。
		builder.setTitle("申明");
		// 通过setItems()方法，传入数组参数就能够列表显示对象。

		final String[] items = { "男", "女" };
		// The listener gets the same items array the dialog shows, so the tapped index can be
		// matched to its label.
		builder.setItems(items, new UserInfoItemsListener(this, items));
		// 4.显示Dialog
		builder.show();
	}

	/**
	 * The argument is not used. The body sends sex_id, and the reply goes to the same callback
	 * type as the detail fetch.
	 */
	private void updateSex(String address) {
		SharedPreferences mSharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		String token = mSharedPreferences.getString("token", "");
		String userId = mSharedPreferences.getString("uid", "");
		ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("正在更新数据中...");
		progressDialog.show();
		RequestParams params1 = new RequestParams();
		params1.addBodyParameter("sex", String.valueOf(sex_id));
		params1.addBodyParameter("token", token);
		params1.addBodyParameter("userId", userId);
		HttpUtils http1 = new HttpUtils();

		http1.send(HttpMethod.POST, ApiUtil.userUpdate, params1, new UserInfoCallback3(this, progressDialog));

	}

	private void updateAddress() {
		// Without the permission nothing happens and the province picker does not open.
		if (PermissionsUtils.isHasPermission(context)) {

			Intent intent = new Intent(this, com.dalredex.xunding.ProvinceActivity.class);
			// The request code is 0, but onActivityResult ignores it and checks only the result
			// code.
			startActivityForResult(intent, 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 100 carries a chosen area. A cancelled picker returns another code, so
		// nothing is changed or sent.
		if (resultCode == 100) {
			pid = data.getStringExtra("pid");
			cid = data.getStringExtra("cid");
			xid = data.getStringExtra("xid");
			pname = data.getStringExtra("pname");
			cname = data.getStringExtra("cname");
			xname = data.getStringExtra("xname");
			address = data.getStringExtra("address");
			// The label is set first because the "address" parameter below is read back from it.
			tv_area.setText(address);

			SharedPreferences mSharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
			String token = mSharedPreferences.getString("token", "");
			String userId = mSharedPreferences.getString("uid", "");
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("正在更新数据中...");
			progressDialog.show();
			RequestParams params = new RequestParams();
			params.addBodyParameter("token", token);
			params.addBodyParameter("userId", userId);
			// The same uid is sent as both userId and customerId.
			params.addBodyParameter("customerId", userId);
			params.addBodyParameter("address", tv_area.getText().toString());
			params.addBodyParameter("receiverProvinceCode", pid);
			params.addBodyParameter("receiverCityCode", cid);
			params.addBodyParameter("receiverCountyCode", xid);
			params.addBodyParameter("receiverProvince", pname);
			params.addBodyParameter("receiverCity", cname);
			params.addBodyParameter("receiverCounty", xname);

			String url = ApiUtil.updateCustomerAddress;

			HttpUtils http = new HttpUtils();

			http.send(HttpMethod.POST, url, params, new UserInfoCallback2(this, progressDialog));

		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// parseBoolean is true only for "true" in any letter case. A missing extra gives null,
		// which parses to false, so no refetch happens.
		boolean update = Boolean.parseBoolean(intent.getStringExtra("update"));
		if (update) {
			isBangDing();
		}
	}

	@Override
	public void onSupportActionModeFinished(@NonNull ActionMode mode) {
		super.onSupportActionModeFinished(mode);
	}
}
