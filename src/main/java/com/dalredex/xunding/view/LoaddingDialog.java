/*
 * Shows a progress-style dialog from the dialog_progressbar layout, with a settable text line and
 * an optional background drawable. Both constructors go through init, which creates and shows the
 * dialog right away, so creating an instance displays it. show, dismiss and isShowing then act on
 * that same dialog.
 */
package com.dalredex.xunding.view;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalredex.xunding.R;

public class LoaddingDialog {
    android.app.AlertDialog ad;
    Context context;
    TextView btnCancel;
    TextView btnSure;
    LinearLayout buttonLayout;
    TextView messageView;
    TextView titleView;
    private TextView tvContent;
    private LinearLayout llBg;

    public LoaddingDialog(Activity context) {
        this.context = context;
        init();
    }

    public LoaddingDialog(Context context) {
        this.context = context;
        init();
    }


    public void init() {
        ad = new android.app.AlertDialog.Builder(context,R.style.LoadingStyle).create();
        ad.show();
        ad.setCanceledOnTouchOutside(false); // 点击外部不可dismiss
        Window window = ad.getWindow();
        assert window != null;
        // The content is set after show() so the platform dialog's own layout does not replace it;
        // tvContent and llBg can be looked up only after this.
        window.setContentView(R.layout.dialog_progressbar);
        tvContent = (TextView) window.findViewById(R.id.tv_content);
        llBg = (LinearLayout) window.findViewById(R.id.ll_bg);
    }

    public void show(){
        ad.show();
    }

    public void dismiss(){
        ad.dismiss();
    }

    public boolean isShowing(){
        return ad.isShowing();
    }

    public void setBackgroundEnble() {
        // Puts the progress-bar background drawable on the container.
        llBg.setBackgroundResource(R.drawable.image_dialog_progressbarbg);
    }

    public void setContentText(String str) {
        tvContent.setText(str);
    }
}
