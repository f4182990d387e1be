/*
 * Builds the footer that MRecyclerView shows below its list during loading: a centred row with a
 * half-size spinner and an empty label. MRecyclerView calls onFirstShow to show the spinner and
 * onComplete to remove it. getView returns this same instance, which the adapter uses as its
 * footer row. onMeasure forces the width to the display width, so the row centres across the
 * screen whatever width the list offers.
 */
package com.dalredex.xunding.presenter.wedgit.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalredex.xunding.utils.MyLog;

public class LoadMoreView extends FrameLayout implements MRecyclerView.ILoadMoreView {
    String TAG = getClass().getName();
    TextView textView;
    ProgressBar progressBar;
    /**
     * Height from the last measure pass; it stays 0 until the view has been measured once.
     */
    int measuredHeight;
    RecyclerView.LayoutParams defaultParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public LoadMoreView(Context context) {
        super(context);
        setForegroundGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);
        // The row is added with centred WRAP_CONTENT params, so the spinner and label stay
        // together in the middle instead of stretching across the frame.
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER);
        textView = new TextView(getContext());
        textView.setText("");
        // The text size is in scaled pixels, but the padding values are raw pixels and do not
        // scale with screen density.
        textView.setTextSize(15);
        textView.setPadding(10, 30, 10, 30);
        textView.setGravity(Gravity.CENTER);


        progressBar = new ProgressBar(getContext());
        progressBar.setScrollBarStyle(ProgressBar.SCROLL_AXIS_NONE);
        // Scaling only shrinks how the spinner is drawn; layout still reserves its full unscaled
        // size in the row.
        progressBar.setScaleX(.5f);
        progressBar.setScaleY(.5f);

        ll.addView(progressBar);
        ll.addView(textView);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(ll,
                layoutParams);
    }

    @Override
    public View getView() {

        return this;
    }

    @Override
    public void onFirstShow() {
        // Shows the spinner again after onComplete has hidden it; the label text is left as it is.
        progressBar.setVisibility(VISIBLE);

    }

    @Override
    public void onMove(float f) {


    }

    @Override
    public void onComplete() {
        // GONE rather than INVISIBLE, so the spinner gives up its width and the label alone stays
        // centred.
        progressBar.setVisibility(GONE);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // always span the full screen width
        super.onMeasure(MeasureSpec.makeMeasureSpec(getContext().getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY), heightMeasureSpec);
        // Stored after super.onMeasure, so it holds the height computed for the forced full-width
        // spec.
        measuredHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MyLog.e(TAG, "onDraw");
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        MyLog.e(TAG, "onLayout  left  " + left + "     top  " + top + "     right   " + right + "     bottom  " + bottom);
        super.onLayout(changed, left, top, right, bottom);
    }
}
