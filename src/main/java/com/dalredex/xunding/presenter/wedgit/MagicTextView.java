/*
 * TextView subclass that only forwards the code and XML constructors; it adds no drawing or
 * behaviour of its own.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 礼物连击数字（描边大字）
 */
public class MagicTextView extends TextView {
    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
