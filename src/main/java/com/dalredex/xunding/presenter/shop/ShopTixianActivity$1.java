/*
 * Fills the amount field with the most that can be withdrawn when the "withdraw all" label is
 * tapped. That amount is the smaller of the shop balance and the single-withdrawal cap.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import android.widget.EditText;
import java.math.BigDecimal;
import com.ali.fixHelper;

class ShopTixianActivity$1 implements View.OnClickListener {
    final ShopTixianActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15306, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianActivity$1(ShopTixianActivity shopTixianActivity) {
        this.this$0 = shopTixianActivity;
    }

    @Override
    public void onClick(View view) {
        EditText money = ShopTixianActivity.access$100(this$0);
        // Min picks the lower of balance and cap, so a balance of 300 with a cap of 500 gives 300.
        // Going through String.valueOf and stripTrailingZeros turns a double such as 12.50 into
        // "12.5" instead of a long binary fraction.
        money.setText(new BigDecimal(String.valueOf(Math.min(ShopTixianActivity.access$300(this$0), ShopTixianActivity.access$500(this$0)))).stripTrailingZeros().toPlainString());
        // setText notifies the amount field's TextWatcher, so the fee and net labels update too;
        // the cursor is moved to the end so further typing appends.
        money.setSelection(money.getText().length());
    }
}
