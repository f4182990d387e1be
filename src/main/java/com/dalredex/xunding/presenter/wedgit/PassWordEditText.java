/*
 * Numeric password field. The input type joins the number class with the password variation so
 * digits are masked. A length filter stops entry at PASS_LENGTH characters.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 支付密码输入框：6位数字，密文显示。
 */
public class PassWordEditText extends AppCompatEditText {

    /**
     * Read by the length filter, so changing it changes how many digits can be typed.
     */
    public static final int PASS_LENGTH = 6;

    public PassWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASS_LENGTH)});
    }
}
