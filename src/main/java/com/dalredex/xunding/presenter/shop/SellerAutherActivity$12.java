/*
 * Handles the closing-time pick, which showEndTimeSelect opens right after an opening time was
 * chosen. It stores HH:mm in shopEndTime, closes the dialog and writes the whole range into the
 * shop-time label.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TimePicker;

import com.ali.fixHelper;

class SellerAutherActivity$12 implements TimePicker.OnTimeChangedListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$12(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        this$0.shopEndTime = String.format("%02d:%02d", hourOfDay, minute);
        this$0.endTimeDialog.dismiss();
        // The label reads like "09:00-21:30"; nothing compares the two times, so any order is
        // accepted.
        SellerAutherActivity.access$400(this$0).setText(this$0.shopStratTime + "-" + this$0.shopEndTime);
    }

    static {
        fixHelper.fixfunc(new int[]{31801, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
