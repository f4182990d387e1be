/*
 * InputFLoatDialog.createDefault creates this listener for the send icon. It reads the dialog's
 * package-visible onClickListener, so a callback registered through addSendCallBack runs before
 * the text check, even when the input is empty.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

// Send button: hands the trimmed input to the target view, or warns about an empty message.
class InputFLoatDialog$1 implements View.OnClickListener {
    final InputFLoatDialog dialog;
    final TextView view;
    final EditText etContent;
    final Context context;

    InputFLoatDialog$1(InputFLoatDialog dialog, TextView view, EditText etContent, Context context) {
        this.dialog = dialog;
        this.view = view;
        this.etContent = etContent;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (dialog.onClickListener!=null){
            dialog.onClickListener.onClick(v);
        }
        // Trimming makes input of only spaces count as empty. Neither branch closes the dialog or
        // clears the input.
        String content = etContent.getText().toString().trim();
        if (!TextUtils.isEmpty(content)){
            view.setText(content);
        }else {
            Toast.makeText(context,"不能发送空消息",Toast.LENGTH_SHORT).show();
        }
    }
}
