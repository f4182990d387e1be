/*
 * Shows the left list of system messages in a RecyclerView and manages its multi-select mode. Each
 * bind attaches new listeners that carry this adapter, the row's SystemMsgOperaBean and its
 * position; they toggle selection, open details or start selection by calling back into the
 * adapter's shared fields. Selection is kept in two places: a switch flag on each bean and idOf
 * strings in resultList, which dealToIds joins. Marking a message read goes through
 * submitMsgStatus, whose reply listener updates the row.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.home.bean.SystemMsgBean;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;
import com.dalredex.xunding.presenter.home.fragment.SystemMsgLeftFragment;
import com.dalredex.xunding.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 左边系统消息
 */
public class SystemLeftMsgAdapter extends RecyclerView.Adapter{
    private final Context context;
    /**
     * LeftItemLongClickListener reads this field; false stops long presses from starting
     * multi-select.
     */
    boolean canLongClick = true;
    List<String> resultList = new ArrayList<>(); // 选中的消息列表

    public SystemMsgLeftFragment systemMsgFragment; // SystemMsgFragment对象

    public boolean showSwitch = false; // 是否显示Switch

    /**
     * The list is held by reference, not copied, so changes made elsewhere show only after a
     * notify call.
     */
    List<SystemMsgOperaBean> mList;

    // 注册本类的 native 方法实现
    static {
        fixHelper.fixfunc(new int[]{21475, 21476, 21477, 21478, 21479, 21480, 21481, 21482, 21483, 21484, 21485, 21486,
                21487});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SystemLeftMsgAdapter(List<SystemMsgOperaBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    public void setCanLongClick(boolean canLongClick) {
        this.canLongClick = canLongClick;
    }

    public void setSystemMsgFragment(SystemMsgLeftFragment systemMsgFragment) {
        this.systemMsgFragment = systemMsgFragment;
    }

    public List<String> getResultList() {
        return resultList;
    }

    /**
     * Joins the selected keys with commas. For example, ids 1 and 2 with uid 7 give
     * "|1,7,1,|,|2,7,1,|". An empty selection gives an empty string.
     */
    public String dealToIds() {
        return android.text.TextUtils.join(",", resultList);
    }

    /**
     * Shows every switch and keeps any existing selections.
     */
    public void showSwitch() {
        showSwitch = true;
        for (SystemMsgOperaBean bean : mList) {
            bean.setShowSwitch(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the selection before hiding the switches, then redraws once for both changes.
     */
    public void hintSwitch() {
        showSwitch = false;
        localClear();
        for (SystemMsgOperaBean bean : mList) {
            bean.setShowSwitch(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears resultList and every bean's flag together so the two stay in step. It does not
     * redraw, so callers must notify.
     */
    public void localClear() {
        resultList.clear();
        for (SystemMsgOperaBean bean : mList) {
            bean.setSwitchState(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder_2(parent, viewType);
    }

    public MyHolder onCreateViewHolder_2(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systemmsg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyHolder.
        onBindViewHolder((MyHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        SystemMsgOperaBean bean = mList.get(i);
        SystemMsgBean.DataBean.ListBean listBean = bean.getListBean();
        myHolder.tvName.setText(listBean.getTitle());
        myHolder.tvTime.setText(listBean.getSend_time());
        myHolder.tvContent.setText(listBean.getMsgX());
        // 未读的标题用深色，已读的用浅色
        myHolder.tvName.setTextColor("1".equals(listBean.getStatus()) ? 0xFF999999 : 0xFF333333);
        // Visibility follows the adapter flag and the checked state follows the bean, so a
        // recycled view shows its new row correctly.
        myHolder.scSw.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        myHolder.scSw.setChecked(bean.getSwitchState());
        // New listeners are built on each bind so they capture this row's bean and index i. An
        // index captured here goes stale if rows shift without a rebind.
        myHolder.scSw.setOnClickListener(new LeftButtonClickListener(this, bean, i));
        myHolder.llMain.setOnClickListener(new LeftItemClickListener(this, myHolder, bean, i));
        myHolder.llMain.setOnLongClickListener(new LeftItemLongClickListener(this));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public SelectableRoundedImageView userCenterPhoto;
        public TextView tvName;
        public TextView tvTime;
        public TextView tvContent;
        public SwitchCompat scSw;
        public LinearLayout llMain;

        public MyHolder(View itemView) {
            super(itemView);
            userCenterPhoto = (SelectableRoundedImageView) itemView.findViewById(R.id.user_center_photo);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            llMain = (LinearLayout) itemView.findViewById(R.id.ll_main);
            scSw = (SwitchCompat) itemView.findViewById(R.id.sc_sw);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * 专门用于提交点击状态给后台
     */
    public void submitMsgStatus(final SystemMsgBean.DataBean.ListBean listBean, final int position) {
        // Sends this one message's key with status "read". The listener updates the row only if
        // the reply succeeds.
        NetUtils.getInstance().changeInboxStatus(context, idOf(listBean), "read",
                new LeftSubmitStatusListener(this, listBean, position), null);
    }

    /** 提交状态时一条消息的写法："|id,收件人,类型,|"（系统消息类型为 1） */
    public static String idOf(SystemMsgBean.DataBean.ListBean listBean) {
        return String.format("|%s,%s,%s,%s|", listBean.getId(), listBean.getUid(), "1", "");
    }
}
