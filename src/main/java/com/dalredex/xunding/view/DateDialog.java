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
        picker.init(2015,1,1,onDateChangedListener);
    }

    public DatePicker.OnDateChangedListener onDateChangedListener;
}
