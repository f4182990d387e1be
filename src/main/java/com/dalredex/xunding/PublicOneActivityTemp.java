/*
 * Screen for writing a circle post with text and camera photos, then uploading it. Tapping the
 * photo button launches the camera through ImageCaptureManager. onActivityResult then appends the
 * saved file path to photoSelected and redraws every thumbnail slot from that list. Tapping
 * publish checks the text, builds a multipart POST with token, content, city and one photoN file
 * per path, and disables the button. It hands the reply to PublicOneActivityTemp$2, which
 * re-enables the button. photoSelected is the state shared by the thumbnail refresh and the
 * upload, and the photo limit is the total number of thumbnail slots in the two rows.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.ImageCaptureManager;

public class PublicOneActivityTemp extends BaseActivity  implements View.OnClickListener {
	// native method bodies are bound by fixHelper; the SDK check never passes
	static{
		fixHelper.fixfunc(new int[]{26499,26500,26501,26502,26503,26504,26505,26506,26507});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	/**
	 * Captured photo file paths in capture order. Index i feeds both thumbnail slot i and upload
	 * field photo<i>.
	 */
	private ArrayList<String> photoSelected = new ArrayList<>();
	private LinearLayout rootview;
	private Activity context;
	private LinearLayout ll1;
	private LinearLayout ll2,back;
	private ImageView select_potho;
	private TextView tv_public;
	private EditText et_content;
	/**
	 * Must be the same instance that launched the camera intent, because onActivityResult reads
	 * its current photo path.
	 */
	private ImageCaptureManager captureManager;
	/**
	 * First-row thumbnails, the children of ll1 in layout order; iv_list2 holds ll2's children.
	 * Both lists are empty until initViews runs.
	 */
	private List<ImageView> iv_list=new ArrayList<ImageView>();
	private List<ImageView> iv_list2=new ArrayList<ImageView>();

	/**
	 * Static accessors through which the listener and callback classes reach private fields;
	 * PublicOneActivityTemp$2 uses access$000 for the button and access$100 for the activity.
	 */
	static TextView access$000(PublicOneActivityTemp activity) {
		return activity.tv_public;
	}

	static Activity access$100(PublicOneActivityTemp activity) {
		return activity.context;
	}

	static ArrayList access$200(PublicOneActivityTemp activity) {
		return activity.photoSelected;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_public_one);
		// Set before captureManager is built and before any toast or callback needs a context.
		context = this;
		captureManager = new ImageCaptureManager(context);
		initViews();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful camera capture is handled. A cancelled or failed capture returns here,
		// so no path is added.
		if (requestCode != ImageCaptureManager.REQUEST_TAKE_PHOTO || resultCode != RESULT_OK) {
			return;
		}
		// Passes the new photo to ImageCaptureManager's gallery step, then records
		// getCurrentPhotoPath(), the file the camera intent was told to write.
		captureManager.galleryAddPic();
		photoSelected.add(captureManager.getCurrentPhotoPath());
		// 前4张在第一行，后4张在第二行，拍满8张后不再拍
		for (int i = 0; i < iv_list.size() + iv_list2.size(); i++) {
			// Both rows form one index space: with 4 slots per row, i = 5 maps to iv_list2.get(1).
			ImageView iv = i < iv_list.size() ? iv_list.get(i) : iv_list2.get(i - iv_list.size());
			// Slots below the photo count show their photo and the rest are hidden. For example, 3
			// photos in 8 slots show slots 0-2 and hide 3-7. Every visible slot is decoded again
			// on each capture.
			if (i < photoSelected.size()) {
				iv.setVisibility(View.VISIBLE);
				iv.setImageBitmap(compressImageFromFile(photoSelected.get(i)));
			} else {
				iv.setVisibility(View.GONE);
			}
		}
		// The second row appears only once the photos outnumber the first row's slots, for example
		// 5 photos against 4 slots.
		ll2.setVisibility(photoSelected.size() > iv_list.size() ? View.VISIBLE : View.GONE);
		// The limit is the total slot count taken from the layout's children rather than a fixed
		// number, so adding ImageViews to a row raises it.
		select_potho.setVisibility(photoSelected.size() < iv_list.size() + iv_list2.size() ? View.VISIBLE : View.GONE);
    }
	
	
	private void initViews() {
		rootview = (LinearLayout) findViewById(R.id.rootview);
		ll1 = (LinearLayout) findViewById(R.id.ll1);
		ll2 = (LinearLayout) findViewById(R.id.ll2);
		back = (LinearLayout) findViewById(R.id.back);
		select_potho = (ImageView) findViewById(R.id.select_potho);
		tv_public = (TextView) findViewById(R.id.tv_public);
		et_content = (EditText) findViewById(R.id.et_content);
		// Each child is cast to ImageView, so both rows must contain only ImageViews or initViews
		// throws ClassCastException.
		for (int i = 0; i < ll1.getChildCount(); i++) {
			iv_list.add((ImageView) ll1.getChildAt(i));
		}
		for (int i = 0; i < ll2.getChildCount(); i++) {
			iv_list2.add((ImageView) ll2.getChildAt(i));
		}
		back.setOnClickListener(new PublicOneActivityTemp$1(this));
		// select_potho and tv_public share this activity's onClick, which dispatches by view id;
		// back has its own listener.
		select_potho.setOnClickListener(this);
		tv_public.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.select_potho:
				try {
					// dispatchTakePictureIntent can throw IOException. The user then gets a toast
					// and no camera starts.
					startActivityForResult(captureManager.dispatchTakePictureIntent(), ImageCaptureManager.REQUEST_TAKE_PHOTO);
				} catch (IOException e) {
					Toast.makeText(context, "无法打开相机", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.tv_public:
				publicThis();
				break;
		}
    }

	private void publicThis() {
		// The text is trimmed, so whitespace-only input counts as empty. Photos alone cannot be
		// published.
		String content = et_content.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
			return;
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		params.addBodyParameter("content", content);
		params.addBodyParameter("city", Default.cityName);
		// Adds one multipart file field per photo, named photo0, photo1 and so on in capture
		// order. With no photos, only the three text fields are sent.
		for (int i = 0; i < photoSelected.size(); i++) {
			params.addBodyParameter("photo" + i, new File(photoSelected.get(i)));
		}
		// 发布中不能重复点击，回调里恢复
		tv_public.setEnabled(false);
		// A new HttpUtils is created for each send, and the reply goes to PublicOneActivityTemp$2.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziPublic, params, new PublicOneActivityTemp$2(this));
    }
	
	 public native Bitmap ratio(String image, float pixelW, float pixelH);

	    private native Bitmap comp(Bitmap image); //压缩方法一
	    private native  Bitmap compressBmpFromBmp(Bitmap image);
	    private Bitmap compressImageFromFile(String imgPath) {//文件路径获取bitmap并压缩
	    	// 按缩略图大小采样读取
	    	BitmapFactory.Options options = new BitmapFactory.Options();
	    	// The first pass reads only the image size into outWidth and outHeight, without
	    	// decoding pixels.
	    	options.inJustDecodeBounds = true;
	    	BitmapFactory.decodeFile(imgPath, options);
	    	// The sample size is the longer side divided by 240, with a minimum of 1. A 4000x3000
	    	// photo gives 16 and decodes to about 250x188. Any image whose longest side is under
	    	// 480 px gives 1 and loads at full size.
	    	options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 240);
	    	options.inJustDecodeBounds = false;
	    	// Returns null if the file cannot be decoded; setImageBitmap(null) then leaves the
	    	// slot without an image.
	    	return BitmapFactory.decodeFile(imgPath, options);
    }
}
