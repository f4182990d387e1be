/*
 * Presents a bottom-sheet text input whose result is written into a TextView supplied by the
 * caller. createDefault builds the dialog once, applies the content layout again on every call,
 * and wires the close icon, send icon, icon-swapping watcher and a cancel listener that copies the
 * trimmed text back. After that it shows the sheet. setCancelable acts only once a dialog exists.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalredex.xunding.R;

public class InputFLoatDialog {
    View.OnClickListener onClickListener;
    BottomSheetDialog bottomSheetDialog;
    ImageView ivSend;

    public void addSendCallBack(View.OnClickListener onClickListener){
        this.onClickListener=    onClickListener;
    }

    public void setCancelable(boolean cancelable){
        if (bottomSheetDialog!=null) {
            bottomSheetDialog.setCancelable(cancelable);
        }
    }

    public void createDefault(Context context, TextView view){
        // Repeat calls keep the same dialog, but setContentView installs a fresh layout, so the
        // views and listeners below are bound again each time.
        if (bottomSheetDialog==null){
            bottomSheetDialog = new BottomSheetDialog(context);
        }
        bottomSheetDialog.setContentView(R.layout.view_wedgit_input_float);
        // Fetches the design library's bottom-sheet container to reach its BottomSheetBehavior.
        // That behaviour is made non-hideable below, so a downward drag cannot hide the sheet.
        View windowView = bottomSheetDialog.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet);
        BottomSheetBehavior windowBehavior = BottomSheetBehavior.from(windowView);
        View view1 = bottomSheetDialog.getDelegate().findViewById(R.id.input_et_content);
        ImageView ivClose = (ImageView)bottomSheetDialog.getDelegate().findViewById(R.id.iv_bottom_close);
        ivSend = (ImageView)bottomSheetDialog.getDelegate().findViewById(R.id.iv_bottom_send);
        EditText etContent = (EditText) view1;
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                view.setText("");
            }
        });

        ivSend.setOnClickListener(new InputFLoatDialog$1(this, view, etContent, context));

        windowBehavior.setHideable(false);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon follows the untrimmed text: a lone space switches icons even though the
                // send handler would reject it as empty.
                if (s.toString().equals("")){
                    ivSend.setImageResource(R.drawable.add_circle_input_float);
                }else {
                    ivSend.setImageResource(R.drawable.remove_circle_input_float);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs on any cancel, such as the back key or the close icon, and writes the trimmed input
        // into the target view.
        bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                view.setText(etContent.getText().toString().trim());
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.getWindow().getDecorView().setBackground(null);
        bottomSheetDialog.show();
    }
}
