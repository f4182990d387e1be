/*
 * Counts down on a TextView, writing the remaining whole seconds on each tick. When the count
 * ends, it makes the view clickable again and shows a final string resource. The shorter
 * constructors default to TIME_COUNT milliseconds with one-second ticks, and the last one also
 * stores color resources.
 */
package com.dalredex.xunding.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalredex.xunding.R;

public class HongbaoCountTimer extends CountDownTimer {
    private TextView btn;
    private int endStrRid;
    public static final int TIME_COUNT = 16000;
    private int normalColor,timingColor;

    public HongbaoCountTimer(long millisInFuture, long countDownInterval, TextView btn, int endStrRid) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    public HongbaoCountTimer(TextView btn, int endStrRid) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    public HongbaoCountTimer(TextView btn) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid= R.string.txt_getMsgCode_validate;
    }

    public HongbaoCountTimer(TextView tv_varify, int normalColor, int timingColor) {
        this(tv_varify);
        this.normalColor = normalColor;
        this.timingColor = timingColor;
    }


    @Override
    public void onTick(long millisUntilFinished) {

        // Integer division truncates, so 15400 ms left shows "15".
        btn.setText((millisUntilFinished / 1000 ) + "");
    }

    @Override
    public void onFinish() {
        this.cancel();
        if(btn == null) return;
        // Zero means no color resource was passed, so the background is left unchanged.
        if(timingColor != 0)
            btn.setBackgroundResource(timingColor);
        btn.setClickable(true);
        btn.setText(endStrRid);
    }
}
