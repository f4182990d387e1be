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

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.ImageCaptureManager;

/**
 * Screen for composing a post from text and selected photos. Every behaviour method is native, so
 * the Java side keeps only state and the accessors that nested classes use.
 */
public class PublicOneActivityTemp extends BaseActivity  implements View.OnClickListener {
	// native method bodies are bound by fixHelper; the SDK check never passes
	static{
		fixHelper.fixfunc(new int[]{26499,26500,26501,26502,26503,26504,26505,26506,26507});
		// SDK_INT is at least 1 on any device, so this branch never runs, yet the class still
		// refers to Exists0.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	/**
	 * Paths of the chosen photos. It starts empty rather than null, so its size can be read before
	 * anything is selected.
	 */
	private ArrayList<String> photoSelected = new ArrayList<>();
	private LinearLayout rootview;
	private Activity context;
	private LinearLayout ll1;
	private LinearLayout ll2,back;
	private ImageView select_potho;
	private TextView tv_public;
	private EditText et_content;
	private ImageCaptureManager captureManager;
	/**
	 * Both image view lists start empty and are filled at runtime. Nothing here limits their
	 * length.
	 */
	private List<ImageView> iv_list=new ArrayList<ImageView>();
	private List<ImageView> iv_list2=new ArrayList<ImageView>();

	/**
	 * These static accessors let the listener and callback classes in separate files read private
	 * fields. Renaming a field means updating its accessor.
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
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
	
	
	private native void initViews();

	@Override
	public native void onClick(View v);

	private native void publicThis();
	
	 /**
	  * Builds a Bitmap from an image path and two target pixel sizes. The body is native, so
	  * nothing on the Java side checks the range of pixelW or pixelH.
	  */
	 public native Bitmap ratio(String image, float pixelW, float pixelH);

	    private native Bitmap comp(Bitmap image); //压缩方法一
	    private native  Bitmap compressBmpFromBmp(Bitmap image);
	    private native Bitmap compressImageFromFile(String imgPath);//文件路径获取bitmap并压缩
}
