/*
 * Adds pull-to-refresh and load-more to a ListView by watching touches and scroll state. A long
 * enough downward pull at the top calls IXListViewListener.onRefresh. A footer click, or scrolling
 * to rest on the last row, calls onLoadMore. The refreshing and loading flags block repeat calls
 * until the owner calls stopRefresh or stopLoadMore. The list listens to its own scrolling and
 * passes each event on to the listener set through setOnScrollListener.
 */
package com.dalredex.xunding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 ListView：在顶部下拉松手时 onRefresh，滑到底部或点底部栏时 onLoadMore。
 * 头部刷新栏占第 0 行，所以数据的第 i 项在第 i+1 行。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** 滚动时另外得到 onXScrolling 的监听。 */
    public interface OnXScrollListener extends AbsListView.OnScrollListener {
        void onXScrolling(View view);
    }

    /**
     * The raw screen pixels the finger must move down between press and release. A press at 300
     * and a release at 450 give 150, which triggers a refresh.
     */
    private static final int PULL_DISTANCE = 120;

    private IXListViewListener listener;
    private OnScrollListener scrollListener;
    private TextView header, footer;
    private boolean pullRefresh = true, pullLoad = true, refreshing, loading;
    /**
     * -1 means no press has been seen since the last release.
     */
    private float downY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new TextView(context);
        header.setPadding(0, 30, 0, 30);
        header.setGravity(android.view.Gravity.CENTER);
        header.setText("正在刷新…");
        header.setVisibility(GONE);
        // Not selectable. It is added here, so its row stays at position 0 even while it is GONE.
        addHeaderView(header, null, false);
        footer = new TextView(context);
        footer.setPadding(0, 30, 0, 30);
        footer.setGravity(android.view.Gravity.CENTER);
        footer.setText("查看更多");
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The footer is the last row, which onScrollStateChanged checks for automatic loading.
        addFooterView(footer, null, false);
        // Goes to super because this class's own setOnScrollListener only stores the caller's
        // listener.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener l) {
        listener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoad = enable;
        // Clearing pullLoad stops both the click and the automatic path, and hiding the footer
        // removes its text.
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText("查看更多");
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the caller's listener instead of replacing this list as the real scroll listener.
        scrollListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The first visible position must be 0, the header row, so a pull in the middle of
                // the list does not refresh.
                if (downY >= 0 && pullRefresh && !refreshing && getFirstVisiblePosition() == 0
                        && ev.getRawY() - downY > PULL_DISTANCE && listener != null) {
                    refreshing = true;
                    header.setVisibility(VISIBLE);
                    listener.onRefresh();
                }
                downY = -1;
                break;
        }
        // Always passes the event on, so normal scrolling still works.
        return super.onTouchEvent(ev);
    }

    private void startLoadMore() {
        if (pullLoad && !loading && listener != null) {
            loading = true;
            footer.setText("正在加载…");
            listener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so getCount() - 1 is the footer row.
        if (autoLoad && scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            // A listener that also implements OnXScrollListener gets onXScrolling after each
            // onScroll.
            if (scrollListener instanceof OnXScrollListener) {
                ((OnXScrollListener) scrollListener).onXScrolling(this);
            }
        }
    }

    /** 滑到底部时是否自动加载更多（否则只在点底部栏时） */
    private boolean autoLoad = true;

    public void setAutoLoadEnable(boolean enable) {
        autoLoad = enable;
    }

    /** 下拉刷新时头部显示的上次刷新时间 */
    public void setRefreshTime(String time) {
        // The text stays until the next call, because stopRefresh only hides the header.
        header.setText("正在刷新…（上次：" + time + "）");
    }
}
