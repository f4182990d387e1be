package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.home.adapter.SystemLeftMsgAdapter;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list fragment with paging, pull-to-refresh and a bottom bar for acting on several
 * messages.
 */
public class SystemMsgLeftFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private LRecyclerView rvView;
    private TextView tvState;
    private List<SystemMsgOperaBean> mList = new ArrayList<>();
    private SystemLeftMsgAdapter systemMsgAdapter;
    public TextView tvLeft;
    public TextView tvRight;
    public LinearLayout llBottomOpera;
    /**
     * Page numbering starts at 1, and the field is public so other classes can reset it.
     */
    public int page = 1;
    /**
     * Starts true. Other classes read it directly, since it is public.
     */
    public boolean canBack = true;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{14454, 14455, 14456, 14457, 14458, 14459, 14460, 14461, 14462, 14463, 14464, 14465,
                14466});
        // SDK_INT is never zero or below on a device, so this branch does not run.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package accessors that give the listener classes access to private views, list and adapters.
     */
    static TextView access$000(SystemMsgLeftFragment fragment) {
        return fragment.tvState;
    }

    static List access$100(SystemMsgLeftFragment fragment) {
        return fragment.mList;
    }

    static LRecyclerView access$200(SystemMsgLeftFragment fragment) {
        return fragment.rvView;
    }

    static LRecyclerViewAdapter access$300(SystemMsgLeftFragment fragment) {
        return fragment.lRecyclerViewAdapter;
    }

    static SystemLeftMsgAdapter access$400(SystemMsgLeftFragment fragment) {
        return fragment.systemMsgAdapter;
    }

    /**
     * This is the only constructor, so the system can recreate the fragment without any arguments.
     */
    public SystemMsgLeftFragment() {

    }

    @Override
    protected native void onViewCreated(View mView);

    @Override
    protected native void initListener();

    @Override
    protected native void initDate();

    @Override
    public native int getLayoutID();

    @Override
    public native View getLayoutView();

    public native void hintSelectMoreView();

    public native void showSelectMoreView();
    /**
     * Starts false, meaning the select-more view is hidden. hintSelectMoreView and
     * showSelectMoreView are paired with this flag.
     */
    boolean moreViewShow = false;

    public native void obtainDate();

    /**
     * The type string picks which status change is submitted. Its result arrives in
     * SystemMsgLeftFragment$2.
     */
    public native void submitMsgStatus(String type);

    @Override
    public native void onLoadMore();

    @Override
    public native void onRefresh();

    @Override
    public native void onClick(View v);


    public native void setCurrentTagNum(String currentTagNum);
}
