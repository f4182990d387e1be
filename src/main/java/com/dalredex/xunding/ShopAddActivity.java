/*
 * Form for applying to open a shop. The user types a name, keywords, phone, reason and street
 * address, picks a province, city and county through ProvinceActivity, and may attach up to four
 * photos through PictureSelectManager. The region comes back either as a new intent or as an
 * activity result, and both paths go through onNewIntent, which fills the pid/cid/xid ids and
 * names. Pressing OK checks name, phone and region in that order; submit then posts everything as
 * a form, and ShopAddActivity$2 handles the reply.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.PictureSelectManager;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.io.File;

public class ShopAddActivity extends BaseActivity implements View.OnClickListener {
	private TextView title_title;
	private LinearLayout back;
	private Activity context;
	private EditText title, keyword, tel, why,et_address;

	private TextView tv_address;
	private ImageView iv1, iv2, iv3, iv4;
	/**
	 * Paths of the chosen photos for the four slots; a slot stays null until a photo is picked for
	 * it.
	 */
	private String image1, image2, image3, image4;
	/**
	 * Region ids and names. pid stays null until a region comes back, and the OK check relies on
	 * that.
	 */
	private String cid, pid, xid;
	private String cname, pname, xname;
	private Button ok;
	private TextView titlebar;

	static {
		fixHelper.fixfunc(new int[]{28211, 28212, 28213, 28214, 28215});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Gives ShopAddActivity$2 the private context for its toasts.
	 */
	static Activity access$000(ShopAddActivity activity) {
		return activity.context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_add);
		context = this;
		back = (LinearLayout) findViewById(R.id.back);
		title_title = (TextView) findViewById(R.id.title);
		title = (EditText) findViewById(R.id.et_title);
		keyword = (EditText) findViewById(R.id.et_keyword);
		tel = (EditText) findViewById(R.id.et_tel);
		why = (EditText) findViewById(R.id.et_why);
		et_address = (EditText) findViewById(R.id.et_address);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_address.setOnClickListener(this);
		iv1 = (ImageView) findViewById(R.id.iv1);
		iv2 = (ImageView) findViewById(R.id.iv2);
		iv3 = (ImageView) findViewById(R.id.iv3);
		iv4 = (ImageView) findViewById(R.id.iv4);
		for (ImageView iv : new ImageView[]{iv1, iv2, iv3, iv4}) {
			iv.setOnClickListener(this);
		}
		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);
		back.setOnClickListener(new ShopAddActivity$1(this));
		title_title.setText("申请开店");
	}

	private void submit() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		params.addBodyParameter("title", title.getText().toString().trim());
		params.addBodyParameter("keyword", keyword.getText().toString().trim());
		params.addBodyParameter("tel", tel.getText().toString().trim());
		params.addBodyParameter("why", why.getText().toString().trim());
		params.addBodyParameter("address", et_address.getText().toString().trim());
		// Region values that never arrived are sent as empty strings rather than null.
		params.addBodyParameter("pid", pid == null ? "" : pid);
		params.addBodyParameter("pname", pname == null ? "" : pname);
		params.addBodyParameter("cid", cid == null ? "" : cid);
		params.addBodyParameter("cname", cname == null ? "" : cname);
		params.addBodyParameter("xid", xid == null ? "" : xid);
		params.addBodyParameter("xname", xname == null ? "" : xname);
		// 店铺图片：新选的照片随表单上传（image1 至 image4），没换的位置不传
		String[] images = {image1, image2, image3, image4};
		// Slot i is sent under image(i+1). For example, with only the third slot picked, a single
		// file part named image3 is added and no image1, image2 or image4 is sent.
		for (int i = 0; i < images.length; i++) {
			if (images[i] != null) {
				params.addBodyParameter("image" + (i + 1), new File(images[i]));
			}
		}
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.shopAdd, params, new ShopAddActivity$2(this));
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
		tv_address.setText(pname + " " + cname + " " + xname);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_address:
				startActivityForResult(new Intent(context, ProvinceActivity.class), 100);
				break;
			case R.id.iv1:
			case R.id.iv2:
			case R.id.iv3:
			case R.id.iv4:
				pickImage((ImageView) view);
				break;
			case R.id.ok:
				if (title.getText().toString().trim().isEmpty()) {
					Toast.makeText(context, "请输入店铺名称", Toast.LENGTH_SHORT).show();
				} else if (tel.getText().toString().trim().isEmpty()) {
					Toast.makeText(context, "请输入联系电话", Toast.LENGTH_SHORT).show();
				} else if (pid == null) {
					Toast.makeText(context, "请选择区域", Toast.LENGTH_SHORT).show();
				} else {
					submit();
				}
				break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 区域选择页以 100 交回省、市、县，与 onNewIntent 同样填入
		if (resultCode == 100 && data != null) {
			onNewIntent(data);
		}
		// Every result, region results included, is also forwarded to the picture manager.
		pictureSelectManager.onActivityResult(requestCode, resultCode, data);
	}

	/** 店铺图片：所点的位置换成从相册选的照片 */
	private PictureSelectManager pictureSelectManager = new PictureSelectManager(this);

	/**
	 * The callback receives the picked file path, stores it in the slot whose view is the tapped
	 * one (compared by identity) and shows a decoded preview. The else branch serves iv4, since
	 * only the four slot views reach this method.
	 */
	private void pickImage(ImageView view) {
		pictureSelectManager.pickPicture(path -> {
			if (view == iv1) {
				image1 = path;
			} else if (view == iv2) {
				image2 = path;
			} else if (view == iv3) {
				image3 = path;
			} else {
				image4 = path;
			}
			view.setImageBitmap(BitmapFactory.decodeFile(path));
		});
	}
}
