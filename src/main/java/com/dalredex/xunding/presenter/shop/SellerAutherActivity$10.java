/*
 * Handles a pick in the opening-time dialog. It stores the time in shopStratTime as zero-padded
 * HH:mm, closes the dialog and goes straight on to the closing-time picker through access$300.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TimePicker;

import com.ali.fixHelper;

class SellerAutherActivity$10 implements TimePicker.OnTimeChangedListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$10(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // For example, hour 9 and minute 5 become "09:05"; submitData later checks only that this
        // string is not empty.
        this$0.shopStratTime = String.format("%02d:%02d", hourOfDay, minute);
        this$0.startTimeDialog.dismiss();
        SellerAutherActivity.access$300(this$0);
    }

    static {
        fixHelper.fixfunc(new int[]{31873, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
