/*
 * Builds a dialog that starts with a date picker and a "next" text button. Pressing "next" swaps
 * the window content for a time picker inside the same dialog. The combined constructor hands one
 * listener to both pickers, so the caller gets date changes first and time changes after.
 * Construction shows the dialog immediately; if anything in it throws, the fields stay null and
 * only isShowing checks for that.
 */
package com.dalredex.xunding.view;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dalredex.xunding.R;

public class DateDialog {
    private android.app.AlertDialog ad = null;
    private DatePicker picker;
    private TextView tvNext;

    public DateDialog(Context context) {
        try {
            ad = new android.app.AlertDialog.Builder(context, R.style.LoadingStyle).create();
            ad.show();
            ad.setCanceledOnTouchOutside(false); // 点击外部不可dismiss
            Window window = ad.getWindow();
            assert window != null;
            View view = View.inflate(context, R.layout.dialog_data_select, null);
            picker = view.findViewById(R.id.datePicker);
            tvNext = view.findViewById(R.id.tv_next);
            tvNext.setSelected(true);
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

    public TextView getNext() {
        return tvNext;
    }


    public void setOnDateChangedListener(DatePicker.OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
        // In the combined constructor this starting date is overwritten right after the call by
        // today's date.
        picker.init(2015,1,1,onDateChangedListener);
    }

    public DatePicker.OnDateChangedListener onDateChangedListener;

    /** 先选日期，点"下一步"再选时间；两者都报给 listener */
    public <L extends DatePicker.OnDateChangedListener & android.widget.TimePicker.OnTimeChangedListener> DateDialog(
            final Context context, final L listener) {
        this(context);
        setOnDateChangedListener(listener);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar months are zero-based like DatePicker's, so today's date maps across directly.
        picker.init(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH), listener);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final android.widget.TimePicker timePicker = new android.widget.TimePicker(context);
                timePicker.setOnTimeChangedListener(listener);
                // Replaces the date layout, including the next button, with a fresh time picker;
                // the date view is not restored.
                ad.getWindow().setContentView(timePicker);
            }
        });
    }

    public boolean isShowing() {
        // The null check covers a constructor whose try block failed before ad was assigned.
        return ad != null && ad.isShowing();
    }
}
