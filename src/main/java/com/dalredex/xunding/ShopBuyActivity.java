package com.dalredex.xunding;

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
	/**
	 * Starts as an empty string, not null, so it can be read before any value is set.
	 */
	private String gid = "";
	private LinearLayout llRemark;
	private TextView tvRemark;
	private AlertDialog dialog;
	private AlertDialog.Builder builder;
	String coupon;
	private FrameLayout flMycoupon;
	private TextView tvCoupon;
	/**
	 * Starts empty; access$000 reads it and access$002 replaces it.
	 */
	private String address = "";
	public String addressExtro = "";
	/**
	 * Starts true, so the first onResume sees it enabled until something clears it.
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

	static String access$000(ShopBuyActivity activity) {
		return activity.address;
	}

	/**
	 * Assigns address and returns that same value, so the assignment can be used inside an
	 * expression.
	 */
	static String access$002(ShopBuyActivity activity, String value) {
		activity.address = value;
		return value;
	}

	/**
	 * Exposes the private tv_address view to other classes in the package.
	 */
	static TextView access$100(ShopBuyActivity activity) {
		return activity.tv_address;
	}

	static Activity access$200(ShopBuyActivity activity) {
		return activity.context;
	}

	/**
	 * Lets other classes in the package start the private buy with a remark string; the remark is
	 * passed through unchanged.
	 */
	static void access$300(ShopBuyActivity activity, String remark) {
		activity.buy(remark);
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onClick(View view);

	/**
	 * Native; it is reached from outside this class only through access$300.
	 */
	private native void buy(String remark);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	protected native void onResume();

	private native void showPayDialog();

	@Override
	protected native void onStart();

	/**
	 * Public, so other classes can trigger it directly without an accessor.
	 */
	public native void obtainAddressState();
}
