/*
 * Confirm-button handler of the payment password dialog. It reads the typed password, shows a
 * prompt and leaves the dialog open when it is blank, and otherwise passes it to the activity's
 * recharge to submit the withdrawal.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import android.widget.Toast;
import com.ali.fixHelper;

class ShopTixianActivity$4 implements View.OnClickListener {
    final ShopTixianActivity this$0;
    /**
     * The password EditText built inside showPaypwdDialog, captured when that dialog is created.
     */
    final EditText val$et;

    static {
        fixHelper.fixfunc(new int[]{14918, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianActivity$4(ShopTixianActivity shopTixianActivity, EditText editText) {
        this.this$0 = shopTixianActivity;
        this.val$et = editText;
    }

    @Override
    public void onClick(View view) {
        String pwd = val$et.getText().toString().trim();
        // Because this listener replaces the button's default handling, the dialog does not
        // dismiss itself here; on empty input it stays open for another try.
        if (pwd.length() == 0) {
            Toast.makeText(ShopTixianActivity.access$900(this$0), "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        ShopTixianActivity.access$1000(this$0, pwd);
    }
}
