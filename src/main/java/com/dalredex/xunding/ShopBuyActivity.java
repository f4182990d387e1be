/*
 * Order confirmation screen for one item whose id, name, price, image and city come in the
 * starting intent. The delivery address is the server default, fetched on each resume until the
 * user picks one from the address list. A coupon can be picked from MyShopCouponActivity, and both
 * picks come back through onActivityResult. The payable amount is the price minus the coupon
 * value, floored at zero. OK requires an address and then opens a pay-password dialog whose
 * confirm button leads to buy; ShopBuyActivity$4 handles the purchase reply.
 */
package com.dalredex.xunding;

import android.widget.EditText;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.presenter.shop.MyShopCouponActivity;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import com.ali.fixHelper;

public class ShopBuyActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout back;
	private TextView title, title_bar;
	private Activity context;
	private ImageView image;
	private TextView money, final_money,tv_address;
	private Button ok;
	private TextView diqu;
	private String images, good_name, good_price, city_name;
	private String gid = "";
	private LinearLayout llRemark;
	private TextView tvRemark;
	private AlertDialog dialog;
	private AlertDialog.Builder builder;
	String coupon;
	/** 所选优惠券的面额 */
	String couponMoney = "0";
	private FrameLayout flMycoupon;
	private TextView tvCoupon;
	/**
	 * Full delivery address text. Empty means none is chosen, which blocks OK and makes the
	 * default-address callback show a prompt.
	 */
	private String address = "";
	public String addressExtro = "";
	/**
	 * True until the user picks an address. While it is true, each onResume asks the server for
	 * the default address, which may overwrite the shown one.
	 */
	boolean canOnResume = true;
	String addressId = "";
	String mExpId = "";

	static {
		fixHelper.fixfunc(new int[]{25138, 25139, 25140, 25141, 25142, 25143, 25144, 25145});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The access methods below let the numbered helper classes read and write this activity's
	 * private fields and call buy.
	 */
	static String access$000(ShopBuyActivity activity) {
		return activity.address;
	}

	static String access$002(ShopBuyActivity activity, String value) {
		activity.address = value;
		return value;
	}

	static TextView access$100(ShopBuyActivity activity) {
		return activity.tv_address;
	}

	static Activity access$200(ShopBuyActivity activity) {
		return activity.context;
	}

	static void access$300(ShopBuyActivity activity, String remark) {
		activity.buy(remark);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_buy);
		context = this;
		Intent intent = getIntent();
		gid = intent.getStringExtra("gid");
		good_name = intent.getStringExtra("good_name");
		good_price = intent.getStringExtra("good_price");
		images = intent.getStringExtra("images");
		city_name = intent.getStringExtra("city_name");
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(new ShopBuyActivity$3(this));
		title_bar = (TextView) findViewById(R.id.title);
		title_bar.setText("确认订单");
		title = (TextView) findViewById(R.id.buy_title);
		title.setText(good_name);
		image = (ImageView) findViewById(R.id.buy_image);
		// The image path is appended to Config.ImageURL, and the load is skipped when the extra is
		// missing or empty.
		if (images != null && !images.isEmpty()) {
			Glide.with(this).load(Config.ImageURL + images).into(image);
		}
		money = (TextView) findViewById(R.id.buy_money);
		money.setText("￥" + good_price);
		final_money = (TextView) findViewById(R.id.buy_final_money);
		diqu = (TextView) findViewById(R.id.buy_diqu);
		diqu.setText(city_name);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_address.setOnClickListener(this);
		llRemark = (LinearLayout) findViewById(R.id.ll_remark);
		tvRemark = (TextView) findViewById(R.id.tv_remark);
		flMycoupon = (FrameLayout) findViewById(R.id.fl_mycoupon);
		tvCoupon = (TextView) findViewById(R.id.tv_coupon);
		tvCoupon.setText("选择优惠券");
		flMycoupon.setOnClickListener(this);
		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_address:
				// 收货地址列表选一条交回（presenter.my.AddressListActivity）
				Intent intent = new Intent().setClassName(context, "com.dalredex.xunding.presenter.my.AddressListActivity");
				intent.putExtra("canResultBack", "1");
				startActivityForResult(intent, 1);
				break;
			case R.id.fl_mycoupon:
				// 我的优惠券（选择模式）选一张交回
				startActivityForResult(new Intent(context, MyShopCouponActivity.class).putExtra("select", true).putExtra("coupon", coupon), 2);
				break;
			case R.id.ok:
				if (address.isEmpty()) {
					Toast.makeText(context, "请选择收货地址", Toast.LENGTH_SHORT).show();
					return;
				}
				showPayDialog();
				break;
		}
	}

	private void buy(String remark) {
		// Reads the password from the dialog stored by showPayDialog, so buy must only run while
		// that dialog exists. The dialog is dismissed before the request is sent.
		EditText et_pwd = (EditText) dialog.findViewById(R.id.pwd_text);
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		params.addBodyParameter("gid", gid);
		params.addBodyParameter("addressid", addressId);
		params.addBodyParameter("address", address + addressExtro);
		params.addBodyParameter("remark", remark);
		params.addBodyParameter("coupon", coupon == null ? "" : coupon);
		params.addBodyParameter("paypwd", et_pwd.getText().toString());
		dialog.dismiss();
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.goodsBuy, params, new ShopBuyActivity$4(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An address result must carry an address extra; other results for code 1, such as a
		// cancelled pick, change nothing.
		if (requestCode == 1 && data != null && data.getStringExtra("address") != null) {
			// 选定的地址不再被 onResume 的默认地址覆盖
			canOnResume = false;
			addressId = data.getStringExtra("id");
			address = data.getStringExtra("address");
			tv_address.setText(address);
		}
		// A coupon result sets both the coupon id and its value (taken from content), then the
		// total is recomputed. For example, price 99.50 with value 10 shows ￥89.50.
		if (requestCode == 2 && data != null && data.getStringExtra("coupon") != null) {
			coupon = data.getStringExtra("coupon");
			couponMoney = data.getStringExtra("content");
			tvCoupon.setText("优惠券 -￥" + couponMoney);
			final_money.setText("￥" + finalPrice());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Android delivers onActivityResult before onResume, so a pick made just now has already
		// cleared the flag and no default lookup replaces it.
		if (canOnResume) {
			obtainAddressState();
		}
	}

	private void showPayDialog() {
		// A new builder and dialog are made on each call, so the dialog field always points at the
		// latest dialog, which is the one buy reads.
		builder = new AlertDialog.Builder(context);
		View view = getLayoutInflater().inflate(R.layout.dialog_paypwd, null);
		((TextView) view.findViewById(R.id.tv_jine)).setText("支付 ￥" + finalPrice());
		EditText et_pwd = (EditText) view.findViewById(R.id.pwd_text);
		view.findViewById(R.id.right_bt).setOnClickListener(new ShopBuyActivity$2(this, et_pwd));
		builder.setView(view);
		dialog = builder.show();
		view.findViewById(R.id.left_bt).setOnClickListener(v -> dialog.dismiss());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Shows the payable amount as soon as the screen becomes visible, before any coupon is
		// picked.
		final_money.setText("￥" + finalPrice());
	}

	/**
	 * 实付：商品价减去所选优惠券的面额（不低于 0）
	 */
	private String finalPrice() {
		// Without a coupon the price string is returned unchanged. Example: price 99.50 with
		// coupon value 120 gives -20.50, which max raises to zero, shown as 0.
		return coupon == null ? good_price : new BigDecimal(good_price).subtract(new BigDecimal(couponMoney)).max(BigDecimal.ZERO).toPlainString();
	}

	public void obtainAddressState() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.defaultAddress, params, new ShopBuyActivity$1(this));
	}
}
