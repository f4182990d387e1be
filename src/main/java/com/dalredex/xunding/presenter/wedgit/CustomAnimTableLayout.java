/*
 * A FrameLayout with no behaviour of its own: the shorter constructors chain into the
 * three-argument one, which stores the context and calls an initializer whose body is empty.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomAnimTableLayout extends FrameLayout {

    private Context context;

    public CustomAnimTableLayout(Context context) {
        this(context, null, 0);
    }

    public CustomAnimTableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomAnimTableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
    }
}
