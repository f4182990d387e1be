/*
 * Shows the system-message inbox as a paged LRecyclerView list and lets the user multi-select
 * entries to delete or revert them. obtainDate loads the page held in page from
 * NetUtils.getSystemMsgList. A page-1 result replaces mList and later pages append to it;
 * onRefresh and a MSG_LOGOUT event restart at 1, and onLoadMore moves forward. Selection lives in
 * each SystemMsgOperaBean's tag, where 0 means selected. The select-all button sets the tags, and
 * submitMsgStatus reads them to build its request before refetching page 1. The click and fetch
 * handlers use the views and adapters created in initDate and initListener, and the EventBus
 * registration made in initDate is undone in onDestroy.
 */
package com.dalredex.xunding.presenter.home.fragment;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.home.SystemMsgActivity;
import com.dalredex.xunding.presenter.home.activity.SystemMsgSendActivity;
import com.dalredex.xunding.presenter.home.activity.SystemMsgSupportActivity;
import com.dalredex.xunding.presenter.home.adapter.SystemRightMsgAdapter;
import com.dalredex.xunding.presenter.home.bean.SystemMsgBean;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;
import com.dalredex.xunding.utils.MsgTypes;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SystemConfig;
import com.dalredex.xunding.view.AlertDialog;
import com.dalredex.xunding.view.IDividerItemDecoration;
import com.dalredex.xunding.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class SystemMsgRightFragment  extends BaseFragment implements
        OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    private LRecyclerView rvView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SystemRightMsgAdapter systemMsgAdapter;
    private TextView tvState;
    public TextView tvLeft, tvRight;
    public LinearLayout llBottomOpera;
    /**
     * Holds the listed items: obtainDate clears it for page 1 and appends each fetched page. Each
     * bean's tag is the selection state that submitMsgStatus and the select-all button read and
     * write.
     */
    private List<SystemMsgOperaBean> mList = new ArrayList<>();

    /**
     * One-based page for getSystemMsgList. onRefresh resets it to 1 and onLoadMore increments it
     * before fetching. A failed fetch rolls it back.
     */
    private int page = 1;
    /**
     * False only while the bottom multi-select bar is shown; in that state the back icon closes
     * the bar instead of finishing the activity.
     */
    public boolean canBack = true;
    boolean moreViewShow = false;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_systemmsg_right;
    }

    @Override
    public View getLayoutView() {
        return View.inflate(getContext(), getLayoutID(), null);
    }

    @Override
    protected void initDate() {
        // Paired with the unregister in onDestroy; this registration is what routes MSG_LOGOUT
        // messages to onEventMainThread.
        EventBus.getDefault().register(this);
        tvState = (TextView) findViewById(R.id.tv_right_msg_none);
        TextView tvTitle = (TextView) findViewById(R.id.tv_common_title);
        tvTitle.setText(getString(R.string.home_tab_systemmsg));
        rvView = (LRecyclerView) findViewById(R.id.rv_systemmsg_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        final RecyclerView.ItemDecoration decoration = new IDividerItemDecoration(getActivity(),
                R.drawable.divider_rv_itemdecoration, IDividerItemDecoration.ORIENTATION_VERTICAL);
        rvView.addItemDecoration(decoration);

        rvView.setLayoutManager(layoutManager);
        systemMsgAdapter = new SystemRightMsgAdapter(mList, getContext());
        systemMsgAdapter.setSystemMsgFragment(this);
        // The list is driven through this wrapper: obtainDate notifies the wrapper, while
        // select-all notifies the inner adapter directly.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(systemMsgAdapter);
        rvView.setAdapter(lRecyclerViewAdapter);
        //设置刷新和加载更多的样式
        rvView.setRefreshProgressStyle(ProgressStyle.BallBeat);
        rvView.setLoadMoreProgressStyle(ProgressStyle.BallClipRotate);
        rvView.setArrowImageView(R.drawable.iconfont_downgrey);
        // The empty view is a fresh inflation of this fragment's own layout via getLayoutView,
        // separate from the tv_right_msg_none label that obtainDate toggles.
        rvView.setEmptyView(getLayoutView());
        rvView.setOnRefreshListener(this);
        rvView.setOnLoadMoreListener(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_common_back).setOnClickListener(this);
        ((ImageView) findViewById(R.id.iv_common_more)).setImageResource(R.drawable.ic_more_select);
        findViewById(R.id.iv_common_more).setOnClickListener(this);
        findViewById(R.id.tv_for_more_cancel).setOnClickListener(this);
        findViewById(R.id.tv_right_msg_sendbox).setOnClickListener(this);
        findViewById(R.id.tv_right_msg_inbox).setOnClickListener(this);
        findViewById(R.id.tv_right_msg_support).setOnClickListener(this);
        // The support entry is offered only when SystemConfig.isOpenPermission is set.
        findViewById(R.id.tv_right_msg_support).setVisibility(SystemConfig.isOpenPermission ? View.VISIBLE:View.GONE);

        llBottomOpera = (LinearLayout) findViewById(R.id.ll_right_bottom_operator);
        tvLeft = (TextView) findViewById(R.id.tv_for_more_state_rightphone);
        tvRight = (TextView) findViewById(R.id.tv_for_more_sel_all);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // 全选,删除
        switch (v.getId()) {
            //根据按钮文字提交删除或还原
            case R.id.tv_for_more_state_rightphone:
                // Stays null unless the label reads 还原; the 删除 path leaves through the dialog and
                // never reaches the submit call below.
                String state = null;
                if (tvLeft.getText().toString().equals("删除")) {
                    // 删除先确认，确定后由 ConfirmClickListener 提交
                    AlertDialog alertDialog = new AlertDialog(getActivity());
                    alertDialog.setMessage("确定删除选中的推文吗？");
                    // Here deletion is submitted only after confirmation, through
                    // ConfirmClickListener; cancelling just dismisses the dialog.
                    alertDialog.setPositiveButton("确定", new ConfirmClickListener(this, alertDialog));
                    alertDialog.setNegativeButton("取消", new CancelClickListener(this, alertDialog));
                    alertDialog.showAlter();
                    break;
                } else if (tvLeft.getText().toString().equals("还原")) {
                    state = "revert";
                }
                submitMsgStatus(state);
                break;
            case R.id.tv_for_more_sel_all:
                // Toggles between the two labels, sets every item's tag to 0 (selected) or 2, then redraws
                // the list.
                if (tvRight.getText().toString().equals("全选")) {
                    tvRight.setText("取消全选");
                    // Tag code 2 yields the same 取消全选 label. With every tag set to 0, a following
                    // delete or revert sends every loaded item.
                    setCurrentTagNum("2");
                    for (SystemMsgOperaBean bean : mList) {
                        bean.setTag(0);
                    }
                } else if (tvRight.getText().toString().equals("取消全选")) {
                    tvRight.setText("全选");
                    // Tag 2 means selectable but unselected, so afterwards no item qualifies and
                    // submitMsgStatus would show its at-least-one toast.
                    setCurrentTagNum("0");
                    for (SystemMsgOperaBean bean : mList) {
                        bean.setTag(2);
                    }
                }
                systemMsgAdapter.notifyDataSetChanged();
                break;

            case R.id.iv_common_back:
                if (canBack) {
                    getActivity().finish();
                } else {
                    hintSelectMoreView();
                }
                break;
            case R.id.iv_common_more:
                //显示多选按钮
                showSelectMoreView();
                break;
            case R.id.tv_for_more_cancel:
                //取消选择
                hintSelectMoreView();
                break;
            case R.id.tv_right_msg_sendbox:
                SystemMsgSendActivity.startSystemMsgSend(getContext(), getString(R.string.sendbox));
                break;
            case R.id.tv_right_msg_inbox:
                SystemMsgActivity.startSystemMsgIn(getContext());
                break;
            case R.id.tv_right_msg_support:
                SystemMsgSupportActivity.startSystemMsgSupport(getContext());
                break;
        }
    }

    /**
     * 设置当前item的选中状态
     * tag: 0,选中，1，选中状态消失，2，可以选中
     */
    public void setCurrentTagNum(String tag) {
        // Maps the tag code to the select-all label: 0 and 1 give 全选, and anything else, such as
        // 2, gives 取消全选. For example, showSelectMoreView passes 1, so entering multi-select offers
        // 全选.
        if("0".equals(tag) || "1".equals(tag)){
            tvRight.setText("全选");
        }else{
            tvRight.setText("取消全选");
        }
    }


    /**
     * 显示多选item
     */
    public void showSelectMoreView() {
        // Also resets the select-all label to 全选 through tag code 1, while item tags are left as
        // they are.
        canBack = false;
        //显示多选按钮和多选操作item,回退需要设置默认
        llBottomOpera.setVisibility(View.VISIBLE);
        //不可回退
        canBack = false;
        //设置弹出item的内容
        setCurrentTagNum("1");
    }

    /**
     * 关闭多选item
     */
    public void hintSelectMoreView() {
        //隐藏多选操作item
        llBottomOpera.setVisibility(View.GONE);
        //可回退
        canBack = true;
    }

    /**
     * 提交选中消息的状态更改
     *
     * @param state del 或 revert
     */

    public void submitMsgStatus(String state) {

        // Resets the select-all label to 全选 before building the request, whether or not anything
        // ends up being sent.
        setCurrentTagNum("0");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
            SystemMsgOperaBean bean = mList.get(i);
            //如果是0，全选,1,选中，2，可选择tag
            if (bean.getTag() == 0) {
                // Each selected bean becomes |sms_id,recept_id,sms_type,| with an empty fourth
                // field, followed by a comma. Two selected beans give |a,b,c|,|d,e,f| in that
                // shape once the trailing comma is removed below.
                String s = String.format("|%s,%s,%s,%s|", bean.getSms_id(),
                        bean.getRecept_id(), bean.getSms_type(), "");
                sb.append(s);
                sb.append(",");
            }
        }

        // An empty list, or one with no item tagged 0, leaves the builder empty, so no request is
        // made.
        if (sb.length() <= 0) {
            showToast("请选择至少一条推文");
            return;
        }
        // Every appended entry ends with a comma, so for a non-empty builder this drops exactly
        // that trailing separator.
        if (sb.length() > 0 && sb.toString().contains(",")) {
            //去掉最后一个符号，做字符数组过滤
            sb.deleteCharAt(sb.length() - 1);
        }

        // state is passed through as given: del from ConfirmClickListener or revert from the 还原
        // button.
        NetUtils.getInstance()
                .changeInboxStatus(getContext(), sb.toString(), state,
                        new NetUtils.IResponseListener<NetUtils.BaseMsgResonse>() {

                            @Override
                            public void onSuccess(NetUtils.BaseMsgResonse data) {
                                int code = data.getCode();
                                // The list is reloaded only on the success code, and the refetch
                                // rebuilds mList from the server response.
                                if (code == NetUtils.SUCCES_CODE) {
                                    LoadingDialog.show(getActivity(), "");
                                    //更改状态刷新
                                    LoadingDialog.hide(getActivity());
                                    //重新拉取数据
                                    setCurrentTagNum("0");
                                    // Refetches from page 1, so the list is cleared first.
                                    page = 1;
                                    obtainDate();
                                } else {
                                    // Neither a non-success code nor a network failure resets
                                    // anything, so the same selection can be submitted again.
                                    showToast("更改状态失败，请稍候重试");
                                }
                            }
                        }, new NetUtils.IFailureListener() {
                            @Override
                            public void onFailure(Throwable t) {
                                showToast(NetUtils.ERROR_MSG);
                            }
                        });


    }


    @Override
    protected void onViewCreated(View arv) {
        // The first load uses page's initial value of 1, so its result replaces the list rather
        // than appending.
        obtainDate();

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes obtainDate clear mList before adding the new results.
        page = 1;
        obtainDate();
    }

    /**
     * 从系统推文界面发送了推文，更新当前界面
     *
     * @param message
     */
    public void onEventMainThread(Message message) {
        // Only MSG_LOGOUT is acted on, by reloading from page 1; other message codes are ignored.
        switch (message.what) {
            case MsgTypes.MSG_LOGOUT:
                onRefresh();
                break;
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore() {
        // Incremented before the request, and obtainDate's failure path undoes it. For example, if
        // going from page 2 to 3 fails, page returns to 2 and the next load-more asks for 3 again.
        page++;
        obtainDate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep referencing and delivering to a fragment that has been
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取消息列表
     */
    private void obtainDate() {
        // Always requests the inbox for the current page; the result arrives in one of the two
        // callbacks below.
        NetUtils.getInstance().getSystemMsgList(
                getContext(), page, "inbox",
                new NetUtils.IResponseListener<SystemMsgBean>() {
                    @Override
                    public void onSuccess(SystemMsgBean msgBean) {
                        // The list is cleared before the code check, so a failed page-1 response
                        // also empties it, and the else branch then redraws it as empty.
                        if (page == 1)
                            mList.clear();
                        if (msgBean != null && msgBean.getCode() == NetUtils.SUCCES_CODE) {
                            // Tells the LRecyclerView how many items this page returned, or 0 when
                            // the result is null, which ends its refresh or load-more state.
                            rvView.refreshComplete(msgBean.getResult() == null ? 0 : msgBean.getResult().size());
                            if(msgBean.getResult() != null && msgBean.getResult().size() > 0) {
                                mList.addAll(msgBean.getResult());
                                tvState.setVisibility(View.GONE);
                            }else{
                                // The no-message label is shown whenever the fetched page is empty
                                // or missing.
                                tvState.setVisibility(View.VISIBLE);
                            }
                            lRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            rvView.refreshComplete(0);
                            lRecyclerViewAdapter.notifyDataSetChanged();
                            showToast(NetUtils.parseReason(msgBean));
                        }

                    }
                },
                new NetUtils.IFailureListener() {
                    @Override
                    public void onFailure(Throwable t) {
                        // Page 1 is never rolled back below 1. A failure also leaves mList
                        // untouched, so items already loaded stay visible.
                        if (page > 1) {
                            page--;
                        }
                        rvView.refreshComplete(0);
                        showToast(NetUtils.ERROR_MSG);
                    }
                });
    }


}
