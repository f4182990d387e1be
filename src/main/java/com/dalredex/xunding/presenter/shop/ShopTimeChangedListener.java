/*
 * First step of the opening-hours picker: the start-time dialog's choice is stored as HH:mm in
 * shopStratTime, then the dialog closes and the end-time picker opens.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TimePicker;

import com.ali.fixHelper;

class ShopTimeChangedListener implements TimePicker.OnTimeChangedListener {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12935, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTimeChangedListener(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        activity.shopStratTime = activity.timeFormat(hourOfDay) + ":" + activity.timeFormat(minute);
        activity.startTimeDialog.dismiss();
        // The shown range is updated only once an end time is chosen in DialogTimeChangedListener.
        activity.showEndTimeSelect();
    }
}
