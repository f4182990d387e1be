/*
 * Right button of the pay-password dialog: needs a non-empty trimmed password, then closes the
 * dialog and sends the tip for the stored row and amount.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import android.widget.Toast;

class PayClickListener implements View.OnClickListener {
    final EditText et_pwd;
    final int position;
    final String money;
    final QuanziAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{15737, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayClickListener(QuanziAdapter adapter, EditText et_pwd, int position, String money) {
        this.adapter = adapter;
        this.et_pwd = et_pwd;
        this.position = position;
        this.money = money;
    }

    @Override
    public void onClick(View view) {
        String pwd = et_pwd.getText().toString().trim();
        if (pwd.isEmpty()) {
            Toast.makeText(QuanziAdapter.contextOf(adapter), "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        QuanziAdapter.dialogOf(adapter).dismiss();
        // dashang stores the password on the adapter first, since the request builder reads it
        // from that field rather than from a parameter.
        QuanziAdapter.dashang(adapter, position, money, pwd);
    }
}
