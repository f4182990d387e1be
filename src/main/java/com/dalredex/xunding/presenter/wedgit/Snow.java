/*
 * View subclass that only forwards the code and XML constructors and draws nothing of its own.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 直播间大礼物的飘落层（装饰视图）
 */
public class Snow extends View {
    public Snow(Context context) {
        super(context);
    }

    public Snow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
