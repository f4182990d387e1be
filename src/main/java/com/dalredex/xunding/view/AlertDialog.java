/*
 * Wraps a platform alert dialog in a custom layout with a title bar, a message and up to two text
 * buttons. The constructor shows the dialog at once and caches its views. The setters then show or
 * hide each part, hiding it when given empty text or a zero resource id. The chaining methods
 * (setContent, setContentColor, setOkButton, setCancelButton, show) wrap the plain setters so a
 * caller can build and display the dialog in one expression. Both button setters write the shared
 * divider's visibility, so whichever is called last decides it.
 */
package com.dalredex.xunding.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalredex.xunding.R;

public class AlertDialog {
    Context context;
    android.app.AlertDialog ad;
    TextView titleView;
    TextView messageView;
    LinearLayout buttonLayout;
    TextView btnCancel;
    TextView btnSure;

    public AlertDialog(Context context) {
        this.context = context;

        // The layout is set only after show(), because showing lets the platform dialog install
        // its own content first, and setting it earlier would be replaced. The window's
        // findViewById calls below find the views only once this layout is in place.
        ad = new android.app.AlertDialog.Builder(context,R.style.Transparent).create();
        ad.show();
        ad.setCanceledOnTouchOutside(false); // 点击外部不可dismiss
        Window window = ad.getWindow();
        window.setContentView(R.layout.dialog_my);

        titleView = (TextView) window.findViewById(R.id.dialog_title);
        messageView = (TextView) window.findViewById(R.id.dialog_content);
        buttonLayout = (LinearLayout) window.findViewById(R.id.btnLayout);
        btnCancel = (TextView) window.findViewById(R.id.dialog_cancel);
        btnSure = (TextView) window.findViewById(R.id.dialog_sure);

    }

    public void dismiss(){
        ad.dismiss();
    }

    public void setCanBack(boolean canback){
        // Controls whether the back key can close the dialog; the constructor already stops
        // outside taps from closing it.
        ad.setCancelable(canback);
    }

    public void setTitle(String title){
        if(TextUtils.isEmpty(title)){
            // The title's parent must be a LinearLayout that holds topLayout; hiding both
            // collapses the whole header, not just the text.
            titleView.setVisibility(View.GONE);
            ((LinearLayout)titleView.getParent()).findViewById(R.id.topLayout).setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            ((LinearLayout)titleView.getParent()).findViewById(R.id.topLayout).setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(int titleId){
        // Zero is treated as no resource, matching the empty-string case of the other overload.
        if(titleId == 0){
            titleView.setVisibility(View.GONE);
            ((LinearLayout)titleView.getParent()).findViewById(R.id.topLayout).setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleId);
            ((LinearLayout)titleView.getParent()).findViewById(R.id.topLayout).setVisibility(View.VISIBLE);
        }
    }

    public void setMessage(String message){
        if(TextUtils.isEmpty(message)) messageView.setVisibility(View.GONE);
        else{
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    public void setMessage(int messageId){
        if(messageId == 0) messageView.setVisibility(View.GONE);
        else{
            messageView.setText(messageId);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    public void setNegativeButton(String string,View.OnClickListener listener){
        if(TextUtils.isEmpty(string)){
            btnCancel.setVisibility(View.GONE);
            // The divider between the buttons is shared with setPositiveButton. For example,
            // setPositiveButton("OK", l) followed by setNegativeButton(null, l) leaves it hidden,
            // while the reverse order shows it.
            buttonLayout.findViewById(R.id.split_tip).setVisibility(View.GONE);
        }
        else{
            btnCancel.setText(string);
            btnCancel.setVisibility(View.VISIBLE);
            buttonLayout.findViewById(R.id.split_tip).setVisibility(View.VISIBLE);
            btnCancel.setOnClickListener(listener);

        }
    }


    public void setPositiveButton(String string,View.OnClickListener listener){
        if(TextUtils.isEmpty(string)){
            btnSure.setVisibility(View.GONE);
            buttonLayout.findViewById(R.id.split_tip).setVisibility(View.GONE);
        }
        else{
            btnSure.setText(string);
            btnSure.setVisibility(View.VISIBLE);
            buttonLayout.findViewById(R.id.split_tip).setVisibility(View.VISIBLE);
            btnSure.setOnClickListener(listener);
        }
    }


    public void showAlter(){

        // Shows the dialog again after a dismiss; the constructor has already shown it once.
        if(ad != null){
            ad.show();
        }

    }

    // 首页列表用：内容、内容颜色、确定/取消按钮（可接着调用）、显示
    public AlertDialog setContent(String content) {
        // Passing null hides the title and top bar, so only the content and buttons remain.
        setTitle(null);
        setMessage(content);
        return this;
    }

    public AlertDialog setContentColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public AlertDialog setOkButton(String text, View.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog setCancelButton(String text, View.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public void show() {
        showAlter();
    }
}
