/*
 * Recomputes the fee and the net amount each time the amount field changes, and enables submit
 * only for a positive amount. The fee rate comes from the activity's fee field, which the
 * parameter response sets.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import android.widget.TextView;
import com.dalredex.xunding.R;
import java.math.BigDecimal;
import java.math.RoundingMode;
import com.ali.fixHelper;

class ShopTixianActivity$2 implements TextWatcher {
    final ShopTixianActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14804, 14805, 14806});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianActivity$2(ShopTixianActivity shopTixianActivity) {
        this.this$0 = shopTixianActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        double m;
        try {
            m = Double.parseDouble(editable.toString().trim());
        } catch (NumberFormatException e) {
            // Empty or non-numeric input counts as zero, so both labels show 0.00 and submit is
            // turned off.
            m = 0;
        }
        // 手续费按费率计，到账金额 = 提现金额 - 手续费
        BigDecimal fee = new BigDecimal(String.valueOf(m)).multiply(new BigDecimal(String.valueOf(ShopTixianActivity.access$600(this$0)))).setScale(2, RoundingMode.HALF_UP);
        // The net is the amount minus the already rounded fee. With an amount of 100 and a rate of
        // 0.006, the fee rounds half-up to 0.60 and the net is 99.40.
        BigDecimal finall = new BigDecimal(String.valueOf(m)).subtract(fee).setScale(2, RoundingMode.HALF_UP);
        ((TextView) ShopTixianActivity.access$900(this$0).findViewById(R.id.tv_fee)).setText("手续费：" + fee.toPlainString() + "元");
        ShopTixianActivity.access$700(this$0).setText("实际到账：" + finall.toPlainString() + "元");
        // This only gates on m > 0; the minimum, balance and cap checks happen later in the
        // activity's onClick when submit is tapped.
        ShopTixianActivity.access$200(this$0).setEnabled(m > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
