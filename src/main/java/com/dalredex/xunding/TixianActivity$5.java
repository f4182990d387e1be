package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import android.widget.Toast;

class TixianActivity$5 implements NetUtils.IResponseListener {
    final TixianActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{26490, 26491});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TixianActivity$5(TixianActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(Object object) {
        // Bridges the untyped callback to the typed overload; the request was posted with the
        // BaseMsgResonse class, so the reply object is expected to be of that type.
        onSuccess((NetUtils.BaseMsgResonse) object);
    }

    public void onSuccess(NetUtils.BaseMsgResonse response) {
        // The loading dialog is hidden before either branch runs, so it closes on success and on a
        // server-side failure alike.
        this$0.hintLoaddingView();
        if (response != null && response.getCode() == NetUtils.SUCCES_CODE) {
            TixianActivity.access$1000(this$0).dismiss();
            Toast.makeText(TixianActivity.access$800(this$0), response.getMsg(), Toast.LENGTH_SHORT).show();
            // 提现完成页：金额和到账的账户
            this$0.startActivity(new android.content.Intent(this$0, com.dalredex.xunding.presenter.shop.UserTxFinishActivity.class)
                    .putExtra("money", TixianActivity.access$100(this$0).getText().toString())
                    .putExtra("bank", ((android.widget.TextView) this$0.findViewById(R.id.tv_zhifu_name)).getText().toString()));
            // The field is cleared only after the extras are read, so the completion screen gets
            // the submitted amount; clearing also fires the text watcher, which resets yuan to
            // zero and disables submit.
            TixianActivity.access$100(this$0).setText("");
            //刷新余额
            this$0.obtainBindState();
        } else {
            Toast.makeText(TixianActivity.access$800(this$0), NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
        }
    }
}
