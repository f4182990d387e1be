/*
 * Horizontal progress bar with the maximum fixed at 100, so a progress value reads directly as a
 * percentage.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条（众筹进度）
 */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
