/*
 * Second step of the opening-hours picker: the time chosen in the end-time dialog is stored as
 * zero-padded HH:mm, the dialog closes, and the full range is shown.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TimePicker;

import com.ali.fixHelper;

class DialogTimeChangedListener implements TimePicker.OnTimeChangedListener {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12990, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DialogTimeChangedListener(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Example: hour 9 and minute 5 give "09:05"; shopStratTime was already set by
        // ShopTimeChangedListener.
        activity.shopEndTime = activity.timeFormat(hourOfDay) + ":" + activity.timeFormat(minute);
        activity.endTimeDialog.dismiss();
        activity.tvTime.setText(activity.shopStratTime + "-" + activity.shopEndTime);
    }
}
