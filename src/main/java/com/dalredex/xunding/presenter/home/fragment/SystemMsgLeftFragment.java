/*
 * Shows the paged list of system messages with an optional multi-select mode for deleting them.
 * Pull refresh and load-more set page and call obtainDate, whose handler clears the rows on page 1
 * and appends them otherwise. A network error lowers page again, so a retry asks for the same
 * page. showSelectMoreView and hintSelectMoreView switch the bottom bar, the adapter's switches
 * and canBack together. The bottom bar's buttons delete after a confirm dialog, toggle select-all,
 * or leave multi-select.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.support.v7.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.home.adapter.SystemLeftMsgAdapter;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgLeftFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private LRecyclerView rvView;
    private TextView tvState;
    /**
     * Rows shared with the adapter, each wrapping one message; the list handler fills them.
     */
    private List<SystemMsgOperaBean> mList = new ArrayList<>();
    private SystemLeftMsgAdapter systemMsgAdapter;
    public TextView tvLeft;
    public TextView tvRight;
    public LinearLayout llBottomOpera;
    /**
     * Page of messages to request next; 1 makes the handler replace the held rows.
     */
    public int page = 1;
    /**
     * False only while multi-select is open.
     */
    public boolean canBack = true;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{14454, 14455, 14456, 14457, 14458, 14459, 14460, 14461, 14462, 14463, 14464, 14465,
                14466});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the response handlers reach private fields.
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

    public SystemMsgLeftFragment() {

    }

    @Override
    protected void onViewCreated(View mView) {
        rvView = (LRecyclerView) mView.findViewById(R.id.rv_systemmsg_list);
        tvState = (TextView) mView.findViewById(R.id.tv_left_msg_none);
        llBottomOpera = (LinearLayout) mView.findViewById(R.id.ll_left_bottom_operator);
        tvLeft = (TextView) mView.findViewById(R.id.tv_for_more_state_rightphone);
        tvRight = (TextView) mView.findViewById(R.id.tv_for_more_sel_all);
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        systemMsgAdapter = new SystemLeftMsgAdapter(mList, getContext());
        // Gives the adapter a reference back to this fragment.
        systemMsgAdapter.setSystemMsgFragment(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(systemMsgAdapter);
        rvView.setAdapter(lRecyclerViewAdapter);
    }

    @Override
    protected void initListener() {
        rvView.setOnRefreshListener(this);
        rvView.setOnLoadMoreListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // The cancel button has no field; it is looked up directly when listeners are set.
        findViewById(R.id.tv_for_more_cancel).setOnClickListener(this);
    }

    @Override
    protected void initDate() {
        // Starting from page 1 makes the first response replace any held rows.
        page = 1;
        obtainDate();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_systemmsg_left;
    }

    @Override
    public View getLayoutView() {
        // Unlike the other fragments here, it inflates its own layout, with no parent.
        return View.inflate(getContext(), getLayoutID(), null);
    }

    /**
     * Leaves multi-select: it hides the bottom bar, calls the adapter's hintSwitch and allows back
     * again.
     */
    public void hintSelectMoreView() {
        moreViewShow = false;
        canBack = true;
        llBottomOpera.setVisibility(View.GONE);
        systemMsgAdapter.hintSwitch();
    }

    /**
     * Enters multi-select; "1" sets the right button to 全选 because nothing is selected yet.
     */
    public void showSelectMoreView() {
        moreViewShow = true;
        canBack = false;
        llBottomOpera.setVisibility(View.VISIBLE);
        setCurrentTagNum("1");
        systemMsgAdapter.showSwitch();
    }
    /**
     * Read by the list handler for every new row it creates.
     */
    boolean moreViewShow = false;

    /**
     * Requests the current page of "system" messages. On error, page drops by one unless it is 1:
     * a failed load-more from 2 to 3 puts it back to 2. Loading then stops and an error toast
     * appears.
     */
    public void obtainDate() {
        NetUtils.getInstance().getSystemMsgList(getContext(), page, "system", new SystemMsgLeftFragment$1(this),
                t -> {
                    if (page > 1) {
                        page--;
                    }
                    rvView.refreshComplete();
                    showToast(NetUtils.ERROR_MSG);
                });
    }

    /**
     * Sends the adapter's ids with the given status; an empty id string ends early with a toast
     * and no request.
     */
    public void submitMsgStatus(String type) {
        String ids = systemMsgAdapter.dealToIds();
        if (ids.isEmpty()) {
            showToast("请选择至少一条消息");
            return;
        }
        NetUtils.getInstance().changeInboxStatus(getContext(), ids, type, new SystemMsgLeftFragment$2(this),
                t -> showToast(NetUtils.ERROR_MSG));
    }

    @Override
    public void onLoadMore() {
        page++;
        obtainDate();
    }

    @Override
    public void onRefresh() {
        page = 1;
        obtainDate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_for_more_state_rightphone:
                // 删除前先确认
                AlertDialog alertDialog = new AlertDialog(getActivity());
                alertDialog.setTitle("提示");
                alertDialog.setMessage("确定删除选中的消息吗？");
                alertDialog.setPositiveButton("确定", new SystemMsgLeftFragment$3(this, alertDialog));
                alertDialog.setNegativeButton("取消", new SystemMsgLeftFragment$4(this, alertDialog));
                alertDialog.showAlter();
                break;
            case R.id.tv_for_more_sel_all:
                // The button text decides the action: 全选 selects every row, and any other text
                // clears them all.
                boolean all = "全选".equals(tvRight.getText().toString());
                systemMsgAdapter.localClear();
                // Every row gets the same switch state; when selecting, each row's id is also
                // added to the adapter's result list.
                for (SystemMsgOperaBean bean : mList) {
                    bean.setSwitchState(all);
                    if (all) {
                        systemMsgAdapter.getResultList().add(SystemLeftMsgAdapter.idOf(bean.getListBean()));
                    }
                }
                // "2" turns the button to 取消全选 and "0" turns it back to 全选, so pressing it again
                // reverses the action.
                setCurrentTagNum(all ? "2" : "0");
                systemMsgAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_for_more_cancel:
                hintSelectMoreView();
                break;
        }
    }


    public void setCurrentTagNum(String currentTagNum) {
        // Only "2" gives 取消全选; any other value, such as "0" or "1", gives 全选.
        tvRight.setText("2".equals(currentTagNum) ? "取消全选" : "全选");
    }
}
