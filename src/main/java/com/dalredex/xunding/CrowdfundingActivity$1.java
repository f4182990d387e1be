/*
 * Keeps the share-count field within the remaining shares and shows the total price for the
 * current count, reading both limits from the activity.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;

import java.math.BigDecimal;

class CrowdfundingActivity$1 implements TextWatcher {
    final CrowdfundingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12943, 12944, 12945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingActivity$1 (CrowdfundingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field counts as 0 shares.
        int count = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
        int has_fen = CrowdfundingActivity.access$200(this$0);
        // has_fen stays 0 until the detail response arrives, so before then any positive entry is
        // reset to 0.
        if (count > has_fen) {
            // 超出剩余份数：改成剩余份数，改动会再进入这里算总额
            Toast.makeText(CrowdfundingActivity.access$100(this$0), "剩余" + has_fen + "份", Toast.LENGTH_SHORT).show();
            EditText fen = CrowdfundingActivity.access$000(this$0);
            fen.setText(String.valueOf(has_fen));
            // setText puts the cursor at the start; this moves it after the digits so typing
            // continues at the end.
            fen.setSelection(fen.getText().length());
            return;
        }
        String one_price = CrowdfundingActivity.access$300(this$0);
        // BigDecimal keeps the price's scale, so "100.50" times 3 gives 301.50. While no price has
        // loaded, the total shows 0.
        BigDecimal totle = one_price == null ? BigDecimal.ZERO : new BigDecimal(one_price).multiply(new BigDecimal(count));
        CrowdfundingActivity.access$400(this$0).setText(totle.toPlainString() + "元");
    }
}
