package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class ShopAddActivity extends BaseActivity implements View.OnClickListener {
	private TextView title_title;
	private LinearLayout back;
	private Activity context;
	/**
	 * Text inputs read by the form; submit, onClick and onActivityResult are native, so their use
	 * of these fields is not visible here.
	 */
	private EditText title, keyword, tel, why,et_address;

	private TextView tv_address;
	private ImageView iv1, iv2, iv3, iv4;
	/**
	 * Held as strings, one per image view iv1 to iv4.
	 */
	private String image1, image2, image3, image4;
	/**
	 * The cid/pid/xid ids are kept alongside the cname/pname/xname names.
	 */
	private String cid, pid, xid;
	private String cname, pname, xname;
	private Button ok;
	private TextView titlebar;

	static {
		// Runs once when the class loads; the array is passed unchanged to fixHelper.fixfunc.
		fixHelper.fixfunc(new int[]{28211, 28212, 28213, 28214, 28215});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Static accessor for the private context, used from other classes in the package; it must
	 * keep this exact name.
	 */
	static Activity access$000(ShopAddActivity activity) {
		return activity.context;
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void submit();

	/**
	 * Native override, so new intents sent to this activity are handled outside Java.
	 */
	@Override
	protected native void onNewIntent(Intent intent);

	@Override
	public native void onClick(View view);
	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
