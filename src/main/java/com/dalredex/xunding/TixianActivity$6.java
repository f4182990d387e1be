package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.BindStateBean;
import com.dalredex.xunding.utils.NetUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

class TixianActivity$6 implements NetUtils.IResponseListener {
    final TixianActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{26511, 26512});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TixianActivity$6(TixianActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(Object object) {
        onSuccess((BindStateBean) object);
    }

    public void onSuccess(BindStateBean response) {
        this$0.hintLoaddingView();
        if (response == null || response.getCode() != NetUtils.SUCCES_CODE || response.getData() == null) {
            Toast.makeText(TixianActivity.access$800(this$0), NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
            return;
        }
        BindStateBean.DataBean data = response.getData();
        TixianActivity.access$002(this$0, data.getPhone());
        // Balance and fee rate arrive as strings and are parsed here; the rate is what the text
        // watcher multiplies by the typed amount.
        TixianActivity.access$302(this$0, Double.parseDouble(data.getMoney()));
        TixianActivity.access$602(this$0, Double.parseDouble(data.getFee()));
        // Limits are kept as strings; the submit checks skip a limit whose string is empty.
        this$0.minMoney = data.getMin();
        this$0.maxMoney = data.getMax();
        // The account rows follow: type "2" shows the bank name, the card label and the bank icon;
        // an empty type shows the unbound message; any other type shows the non-bank label and
        // icon.
        TixianActivity.access$400(this$0).setText("可提现余额" + data.getMoney() + "元，全部提现");
        //绑定的账户：1 支付宝，2 银行卡
        boolean bank = "2".equals(data.getType());
        ((TextView) this$0.findViewById(R.id.tv_zhifu_name)).setText("".equals(data.getType()) ? "未绑定提现账户" : bank ? data.getBank() : "支付宝");
        ((TextView) this$0.findViewById(R.id.tv_name)).setText(data.getName());
        ((TextView) this$0.findViewById(R.id.tv_zhifu_no)).setText(data.getAccount());
        ((TextView) this$0.findViewById(R.id.tv_bank_no)).setText(bank ? "银行卡" : "");
        ((ImageView) this$0.findViewById(R.id.iv_tall)).setImageResource(bank ? R.drawable.wallet_bank : R.drawable.wallet_alipay);
    }
}
