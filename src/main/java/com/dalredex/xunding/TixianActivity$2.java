package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import java.math.BigDecimal;

class TixianActivity$2 implements TextWatcher {
    final TixianActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{26410, 26411, 26412});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TixianActivity$2(TixianActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //按输入的金额算手续费和实际到账
        double yuan;
        try {
            yuan = Double.parseDouble(s.toString().trim());
        } catch (NumberFormatException e) {
            // Empty or non-numeric text, such as a lone '.', counts as zero, which shows a zero
            // fee and disables submit.
            yuan = 0;
        }
        TixianActivity.access$502(this$0, yuan);
        // The fee is the amount times the rate from the bind-state reply, rounded half-up to
        // cents: 100 at rate 0.006 gives 0.60, printed as 0.6.
        double fee = new BigDecimal(yuan * TixianActivity.access$600(this$0)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        TixianActivity.access$1100(this$0).setText("手续费：" + fee + "元");
        // Net payout subtracts the already rounded fee, so the fee and payout lines add up to the
        // entered amount.
        TixianActivity.access$700(this$0).setText("实际到账：" + new BigDecimal(yuan - fee).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元");
        TixianActivity.access$200(this$0).setEnabled(yuan > 0);
    }
}
