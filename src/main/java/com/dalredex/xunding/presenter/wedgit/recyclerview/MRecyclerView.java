/*
 * Extends RecyclerView with pull-up loading. setAdapter wraps the caller's adapter in an
 * MRecyclerViewAdapter that can append one footer view, and an observer forwards the inner
 * adapter's change notices to that wrapper. With a LinearLayoutManager, a scroll listener keeps
 * isBottom true while the last adapter row is visible. Lifting a finger more than 50 pixels above
 * where it went down, while isBottom holds and no load is running, sets isLoadding and calls the
 * listener's onMore. Call setAdapter before setLoadMoreView, and call setLoadding(false) when a
 * load ends, or later pulls are ignored.
 */
package com.dalredex.xunding.presenter.wedgit.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalredex.xunding.utils.MyLog;

public class MRecyclerView extends RecyclerView {
    String TAG = getClass().getName();
    MRecyclerViewAdapter mAdapter;
    /**
     * Inner positions map one to one onto the wrapper because the footer is only ever appended
     * after the last inner item, so each notice is relayed with the same positions.
     */
    private RecyclerView.AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    };
    int oldAdapterItemCount = 0;
    private ILoadMoreView iLoadMoreView;
    /**
     * Raw screen Y of the last ACTION_DOWN, compared with the raw Y at ACTION_UP to measure the
     * drag.
     */
    float firstY;
    /**
     * Set when onMore is fired and cleared only through setLoadding, so while it is true every
     * further pull is ignored.
     */
    boolean isLoadding = false;
    /**
     * Updated by the scroll listener added in setLayoutManager, or directly through setBottom.
     */
    boolean isBottom = false;
    boolean systemHaveCall = true;
    IRecyclerViewListener iRecyclerViewListener;

    public MRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        ItemDecoration itemDecoration = new MRecyclerViewItemDecoration(this);
        addItemDecoration(itemDecoration);

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                firstY = e.getRawY();
                MyLog.e(TAG, "getY     " + e.getY() + "  getRawY  " + e.getRawY() + "   firstY  " + firstY);
                break;
            case MotionEvent.ACTION_UP:
                // an upward drag of more than 50px at the bottom triggers loading more
                if (isBottom) {
                    // Positive when the finger moved up the screen. A touch that goes down at 800
                    // and lifts at 730 gives 70, which passes the 50 check; a downward drag gives
                    // a negative value and never triggers.
                    float moves = firstY - e.getRawY();
                    MyLog.e(TAG, "getY     " + e.getY() + "  getRawY  " + e.getRawY() + "   firstY  " + firstY + "     moves " + moves);
                    if (moves > 50 && !isLoadding) {
                        if (iLoadMoreView != null) {
                            MyLog.w("moves>>>>>>", "moves  " + moves + "    ibt   " + iLoadMoreView.getView().getHeight());
                        }
                        if (iLoadMoreView != null) {
                            iLoadMoreView.onFirstShow();
                        }

                        // Without a listener nothing is marked as loading, so the next qualifying
                        // pull calls onFirstShow again.
                        if (iRecyclerViewListener != null) {
                            isLoadding = true;
                            if (iLoadMoreView != null) {
                                // The footer is told to complete before onMore is called, within
                                // the same touch event that showed it.
                                iLoadMoreView.onComplete();
                            }
                            iRecyclerViewListener.onMore();
                        }
                    }
                }


                break;

        }
        // The event always continues to RecyclerView, so scrolling and flings behave as usual; the
        // load check never consumes it.
        return super.onTouchEvent(e);

    }

    @Override
    protected int getLeftPaddingOffset() {
        return super.getLeftPaddingOffset();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // One wrapper is created on first use and reused for later adapters, so a footer set
        // earlier is kept.
        if (mAdapter == null) {
            mAdapter = new MRecyclerViewAdapter();
        }
        // Detaches from the previous inner adapter first, so its later change notices no longer
        // reach the wrapper.
        if (mAdapter.getInnerAdapter() != null) {
            mAdapter.getInnerAdapter().unregisterAdapterDataObserver(mObserver);
        }
        mAdapter.setInnerAdapter(adapter);
        // With a null adapter the old one is only detached; a wrapper installed earlier stays as
        // the view's adapter, now holding null.
        if (adapter != null) {

            adapter.registerAdapterDataObserver(mObserver);

            // super receives the wrapper, never the caller's adapter, so RecyclerView sees the
            // extra footer row.
            super.setAdapter(mAdapter);
        }

    }

    public boolean getLoadding() {
        return isLoadding;
    }

    /**
     * Callers must pass false when a load finishes; nothing in this class clears the flag.
     */
    public void setLoadding(boolean isLoading) {
        this.isLoadding = isLoading;
    }

    public void setBottom(boolean isBottom) {
        this.isBottom = isBottom;
    }

    @Override
    public void setLayoutManager(final LayoutManager layout) {
        super.setLayoutManager(layout);
        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, get a listener;
        // with other managers isBottom changes only through setBottom. Each call adds another
        // listener.
        if (layout instanceof LinearLayoutManager)
            addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layout;
                    // The wrapper's count includes the footer. With 10 inner items and a footer
                    // the count is 11, so the bottom is reached when position 10, the footer, is
                    // visible.
                    if (linearLayoutManager.findLastVisibleItemPosition() == (mAdapter.getItemCount() - 1)) {
                        isBottom = true;
                    } else {
                        isBottom = false;
                    }
                }
            });
    }

    public void setLoadMoreView(ILoadMoreView iLoadMoreView) {
        // A null argument is ignored and keeps any previous footer. mAdapter is dereferenced here,
        // so setAdapter must have run first.
        if (iLoadMoreView != null) {
            this.iLoadMoreView = iLoadMoreView;
            mAdapter.setLoadMoreView(iLoadMoreView.getView());
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        MyLog.d(TAG, "onScrollChanged   l " + l + "    t " + t + "    oldl " + oldl + "   oldt  " + oldt);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void dispatchLastVisibleItemEvent(int notifyPosition) {
    }


    public void setRecyclerViewListener(IRecyclerViewListener iRecyclerViewListener) {
        // Once a listener is stored, later calls are ignored, including calls with null.
        if (this.iRecyclerViewListener == null) {
            this.iRecyclerViewListener = iRecyclerViewListener;
        }
    }

    public interface IRecyclerViewListener {
        /**
         * Called once per qualifying pull, on the UI thread, from inside the touch handler.
         */
        void onMore();
    }

    public interface ILoadMoreView {
        /**
         * Must return the view the adapter shows as its footer row; LoadMoreView returns itself.
         */
        View getView();

        void onFirstShow();

        void onMove(float f);

        void onComplete();
    }
}
