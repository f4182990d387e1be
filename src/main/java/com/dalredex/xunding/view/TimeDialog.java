/*
 * Shows a time picker starting at 1:00 with a confirm text button; tapping the button reports the
 * picker's current hour and minute to the listener that was set. The constructor shows the dialog
 * at once. The listener is read only at click time, so setTimePickerListener may be called after
 * construction.
 */
package com.dalredex.xunding.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dalredex.xunding.R;

public class TimeDialog {
    private android.app.AlertDialog ad = null;
    private TimePicker timePicker;
    private TextView tvSure;

    public TimeDialog(final Context context) {
        try {
            ad = new android.app.AlertDialog.Builder(context, R.style.LoadingStyle).create();
            ad.show();
            ad.setCanceledOnTouchOutside(false); // 点击外部不可dismiss
            Window window = ad.getWindow();
            assert window != null;
            View view = View.inflate(context, R.layout.dialog_time_select, null);
            timePicker = view.findViewById(R.id.timePicker);
            timePicker.setCurrentHour(1);
            timePicker.setCurrentMinute(0);
            tvSure = view.findViewById(R.id.tv_sure);
            tvSure.setSelected(true);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View v) {
                    // With no listener the tap does nothing. The click never closes the dialog, so
                    // closing it is left to the caller through dismiss.
                    if (listener != null){
                        listener.onTimeChanged(timePicker,timePicker.getCurrentHour(),timePicker.getCurrentMinute());
                    }
                }
            });
            window.setContentView(view);
        }catch (Exception e){
        }

    }

    public void show(){
        ad.show();
    }

    public void dismiss(){
        ad.dismiss();
    }


    public TextView getTvSure() {
        return tvSure;
    }


    public void setTimePickerListener(TimePicker.OnTimeChangedListener onTimePickerChangeListener) {
        // Replaces any earlier listener; only one is kept.
        this.listener = onTimePickerChangeListener;
    }

    private TimePicker.OnTimeChangedListener listener;
}
