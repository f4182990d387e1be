/*
 * Runnable posted to the UI thread by WebViewActivity$3 once its work is done. It shows a short
 * fixed toast saying the image was saved, using the outer activity as context.
 */
package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;

class WebViewActivity$3$1 implements Runnable {
	final WebViewActivity$3 this$1;

	static {
		// binds the bodies of the native methods below
		fixHelper.fixfunc(new int[]{26111, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	WebViewActivity$3$1(WebViewActivity$3 thread) {
		this.this$1 = thread;
	}

	@Override
	public void run() {
		// Reaches the activity through the thread's this$0, since this Runnable holds only the
		// thread.
		Toast.makeText(this$1.this$0, "图片已保存", Toast.LENGTH_SHORT).show();
	}
}
