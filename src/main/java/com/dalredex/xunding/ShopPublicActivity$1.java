/*
 * Keeps the activity's price field in step with the price text box: after every edit it parses the
 * trimmed text as a double and stores it through the activity's static setter.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class ShopPublicActivity$1 implements TextWatcher {
    final ShopPublicActivity this$0;

    ShopPublicActivity$1(ShopPublicActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{22176, 22177, 22178});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 价格随输入更新，不是数时为 0
        try {
            // Example: " 12.5 " is trimmed and stores 12.5, while an empty box or "12a" throws
            // NumberFormatException and the catch stores 0.0, which the submit check reads as no
            // price.
            ShopPublicActivity.access$202(this$0, Double.parseDouble(s.toString().trim()));
        } catch (NumberFormatException e) {
            ShopPublicActivity.access$202(this$0, 0.0);
        }
    }
}
