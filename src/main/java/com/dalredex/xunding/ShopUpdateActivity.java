/*
 * Edit screen for the user's own shop. It loads the current shop into a form, lets the user change
 * the text, choose a province/city/county region and replace up to four photos, then posts the
 * whole form back. onCreate binds the views and calls onStarts, whose callback fills the form and
 * the region fields. A region choice comes back through onActivityResult into onNewIntent, and a
 * photo choice through PictureSelectManager. The ok button checks name, phone and region before
 * submitt builds the multipart request; its callback closes the screen on success. The access$
 * methods let the callback classes read the views and write the region fields.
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
import java.util.HashMap;
import java.util.Map;

public class ShopUpdateActivity extends BaseActivity implements View.OnClickListener {

    private TextView titlebar;
    private LinearLayout back;
    private Activity context;
    private TextView title_title;
    private EditText keyword;
    private ImageView iv1, iv2, iv3, iv4;
    private EditText title, why, et_address, tel;
    private Button ok;
    private TextView tv_address;
    /**
     * Local file paths of photos picked in this session, one per slot. Null means the slot was not
     * changed, and it is left out of the upload.
     */
    private String image1, image2, image3, image4;
    private Map<String, String> map = new HashMap<>();
    /**
     * Region ids come from the loaded shop or from a region pick. A null pid blocks submission.
     */
    private String pid, cid, xid;
    /**
     * Region names are sent along with the ids and joined with spaces into tv_address.
     */
    private String pname, cname, xname;

    static {
        fixHelper.fixfunc(new int[]{32709, 32710, 32711, 32712, 32713, 32714, 32715});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShopUpdateActivity() {
    }

    /**
     * These static accessors let the callback classes read the private views and context,
     * returning each field as it is.
     */
    static EditText access$000(ShopUpdateActivity activity) {
        return activity.title;
    }

    static EditText access$100(ShopUpdateActivity activity) {
        return activity.keyword;
    }

    static Activity access$1000(ShopUpdateActivity activity) {
        return activity.context;
    }

    static ImageView access$1100(ShopUpdateActivity activity) {
        return activity.iv2;
    }

    static ImageView access$1200(ShopUpdateActivity activity) {
        return activity.iv3;
    }

    static ImageView access$1300(ShopUpdateActivity activity) {
        return activity.iv4;
    }

    static EditText access$200(ShopUpdateActivity activity) {
        return activity.why;
    }

    static TextView access$300(ShopUpdateActivity activity) {
        return activity.tv_address;
    }

    static EditText access$400(ShopUpdateActivity activity) {
        return activity.et_address;
    }

    static EditText access$500(ShopUpdateActivity activity) {
        return activity.tel;
    }

    /**
     * This setter assigns the field and returns the same value, so a callback can write the
     * activity's private region id.
     */
    static String access$602(ShopUpdateActivity activity, String value) {
        activity.pid = value;
        return value;
    }

    static String access$702(ShopUpdateActivity activity, String value) {
        activity.cid = value;
        return value;
    }

    static String access$802(ShopUpdateActivity activity, String value) {
        activity.xid = value;
        return value;
    }

    static ImageView access$900(ShopUpdateActivity activity) {
        return activity.iv1;
    }

    /**
     * Same pattern as access$602, for pname, cname and xname.
     */
    static String access$1402(ShopUpdateActivity activity, String value) {
        activity.pname = value;
        return value;
    }

    static String access$1502(ShopUpdateActivity activity, String value) {
        activity.cname = value;
        return value;
    }

    static String access$1602(ShopUpdateActivity activity, String value) {
        activity.xname = value;
        return value;
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This reuses the add-shop layout; the title text set below is what marks the screen as an
		// edit.
		setContentView(R.layout.activity_shop_add);
		// The callbacks read context through access$1000 for toasts and image loading, and onClick
		// uses it to build the region-picker intent.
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
		// All four photo slots share this activity as their listener, and onClick routes them by
		// view id to pickImage.
		for (ImageView iv : new ImageView[]{iv1, iv2, iv3, iv4}) {
			iv.setOnClickListener(this);
		}
		ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(this);
		back.setOnClickListener(new ShopUpdateActivity$1(this));
		title_title.setText("修改店铺");
		// Loading starts only after every view is bound, because the reply handler writes straight
		// into these views.
		onStarts();
	}

	protected void onStarts() {
		// 取我的店铺填入表单
		RequestParams params = new RequestParams();
		// The request body carries only the saved user token.
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.myShop, params, new ShopUpdateActivity$2(this));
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 区域选择页以 100 交回省、市、县，与 onNewIntent 同样填入
		if (resultCode == 100 && data != null) {
			onNewIntent(data);
		}
		// Every result is also forwarded to the picture manager, whatever the request code, even
		// after a region result has been handled above.
		pictureSelectManager.onActivityResult(requestCode, resultCode, data);
	}

	/** 店铺图片：所点的位置换成从相册选的照片 */
	private PictureSelectManager pictureSelectManager = new PictureSelectManager(this);

	/**
	 * The pick callback stores the chosen path in the slot of the clicked view and previews it
	 * from the file. Any view other than iv1 to iv3 counts as slot four.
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
			// The whole file is decoded for the preview. If decoding fails, BitmapFactory returns
			// null and the view is cleared.
			view.setImageBitmap(BitmapFactory.decodeFile(path));
		});
	}

	private void submit() {
		// Only the ok branch of onClick calls this, and only after all three checks pass.
		submitt();
	}

	/**
	 * Builds one multipart POST containing the trimmed form text, the region ids and names, and
	 * one file part for each photo that was changed.
	 */
	private void submitt() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		params.addBodyParameter("title", title.getText().toString().trim());
		params.addBodyParameter("keyword", keyword.getText().toString().trim());
		params.addBodyParameter("tel", tel.getText().toString().trim());
		params.addBodyParameter("why", why.getText().toString().trim());
		params.addBodyParameter("address", et_address.getText().toString().trim());
		// A null id or name is sent as an empty string. pid is already non-null here because
		// onClick checked it.
		params.addBodyParameter("pid", pid == null ? "" : pid);
		params.addBodyParameter("pname", pname == null ? "" : pname);
		params.addBodyParameter("cid", cid == null ? "" : cid);
		params.addBodyParameter("cname", cname == null ? "" : cname);
		params.addBodyParameter("xid", xid == null ? "" : xid);
		params.addBodyParameter("xname", xname == null ? "" : xname);
		// 店铺图片：新选的照片随表单上传（image1 至 image4），没换的位置不传
		String[] images = {image1, image2, image3, image4};
		for (int i = 0; i < images.length; i++) {
			if (images[i] != null) {
				// Part names are 1-based: if only iv3 was changed, only images[2] is set, and a
				// single part named image3 is added.
				params.addBodyParameter("image" + (i + 1), new File(images[i]));
			}
		}
		// The reply goes to ShopUpdateActivity$3, which shows msg and finishes on success.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.shopUpdate, params, new ShopUpdateActivity$3(this));
	}

    @Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_address:
				// Request code 100. onActivityResult accepts the returned region only when the
				// result code is also 100.
				startActivityForResult(new Intent(context, ProvinceActivity.class), 100);
				break;
			case R.id.iv1:
			case R.id.iv2:
			case R.id.iv3:
			case R.id.iv4:
				pickImage((ImageView) view);
				break;
			case R.id.ok:
				// The checks run in order and stop at the first failure: name, then phone, then
				// region. Keyword, reason, address and photos are optional.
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
}
