/*
 * Extends the project's base RecyclerView so that scrollToPosition calls take effect only until
 * the first onScrolled callback; after that they are dropped. When scrolling settles, every
 * attached child is animated back to translationY 0, with start delays that grow down the list.
 * The layout manager passed in is remembered, so setLayoutFrozen, which setLayoutTransition calls,
 * can install it again.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.animation.LayoutTransition;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.dalredex.xunding.presenter.base.BaseRecyclerView;

public class ChatListRecyclerView extends BaseRecyclerView {
    /**
     * Cleared by onScrolled and never set back to true in this class.
     */
    private boolean mCanScrollPosition = true;
    private RecyclerView.LayoutManager mLayoutManager;
    private int mCurrentPostion = 0 ;

    public ChatListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public  void scrollToPosition(int position) {
        if (mCanScrollPosition) {
            super.scrollToPosition(position);
        }
    }


    @Override
    public  void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        switch (state) {
            case SCROLL_STATE_IDLE:
                final int childCount = getChildCount();
                final int height = getHeight();
                // Delay example with height 300. Child 0 gets delta -301, so max(0, -150) = 0.
                // Child 1 gets delta 0. Child 2 gets 301, halved to 150 ms. Child 3 and later
                // reach 602 or more and are capped at 500 ms.
                int delta = -(height + 1);

                for (int i = 0; i < childCount; ++i) {
                    final View child = getChildAt(i);

                    final ViewPropertyAnimator animation = child.animate();
                    animation.setStartDelay(Math.max(0, delta < 500 ? delta / 2 : 500));
                    animation.translationY(0);
                    animation.setListener(null);
                    animation.start();

                    delta += height + 1;
                }

                break;
        }
    }

    @Override
    public   void setLayoutTransition(LayoutTransition transition) {
        super.setLayoutTransition(transition);
        setLayoutFrozen(false);
    }

    @Override
    public   void setLayoutFrozen(boolean frozen) {
        setClipChildren(false);
        setLayoutManager(mLayoutManager);
    }

    @Override
    public   void setLayoutManager(RecyclerView.LayoutManager layout) {
        mLayoutManager = layout;
        super.setLayoutManager(layout);
    }


    @Override
    public   void onScrolled(int dx, int dy) {
        mCanScrollPosition = false;
        super.onScrolled(dx, dy);
    }
}
