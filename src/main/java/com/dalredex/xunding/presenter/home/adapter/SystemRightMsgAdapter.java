/*
 * Shows the right list of system messages, marking deleted ones, and manages multi-select through
 * an integer tag on each bean. Each bind attaches new listeners that toggle the tag, open details
 * or start selection through this adapter. showSwitch moves all rows to tag 2, and hintSwitch and
 * localClear move them to tag 1. The switch's visibility and checked state on screen come only
 * from these tags.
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
import com.dalredex.xunding.presenter.home.fragment.SystemMsgRightFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 右边系统消息Adapter
 */
public class SystemRightMsgAdapter extends RecyclerView.Adapter{
    private final Context context;
    /**
     * RightItemLongClickListener reads this field; false stops long presses from entering
     * multi-select.
     */
    boolean canLongClick = true;
    List<String> resultList = new ArrayList<>(); // 选中的消息列表

    public SystemMsgRightFragment systemMsgFragment; // SystemMsgFragment对象

    public boolean showSwitch = false; // 是否显示Switch

    /**
     * The list is held by reference; each bean's tag holds that row's selection state.
     */
    List<SystemMsgOperaBean> mList;

    // 注册本类的 native 方法实现
    static {
        fixHelper.fixfunc(new int[]{15561, 15562, 15563, 15564, 15565, 15566, 15567, 15568, 15569, 15570, 15571, 15572});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SystemRightMsgAdapter(List<SystemMsgOperaBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    public void setCanLongClick(boolean canLongClick) {
        this.canLongClick = canLongClick;
    }

    public void setSystemMsgFragment(SystemMsgRightFragment systemMsgFragment) {
        this.systemMsgFragment = systemMsgFragment;
    }

    public List<String> getResultList() {
        return resultList;
    }

    public String dealToIds() {
        return android.text.TextUtils.join(",", resultList);
    }

    /**
     * Setting every tag to 2 also unchecks rows that were selected.
     */
    public void showSwitch() {
        showSwitch = true;
        // 每条都可选（tag 2）
        for (SystemMsgOperaBean bean : mList) {
            bean.setTag(2);
        }
        notifyDataSetChanged();
    }

    /**
     * Binding does not read showSwitch. The switches are hidden because localClear sets every tag
     * to 1.
     */
    public void hintSwitch() {
        showSwitch = false;
        localClear();
        notifyDataSetChanged();
    }

    /**
     * Tag 1 both hides and unchecks a row's switch. This method does not redraw on its own.
     */
    public void localClear() {
        resultList.clear();
        for (SystemMsgOperaBean bean : mList) {
            bean.setTag(1);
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
        // Is_del "1" appends the deleted mark. For example, the title "Notice" shows as
        // "Notice（已删除）".
        myHolder.tvName.setText("1".equals(listBean.getIs_del()) ? listBean.getTitle() + "（已删除）" : listBean.getTitle());
        myHolder.tvTime.setText(listBean.getSend_time());
        myHolder.tvContent.setText(listBean.getMsgX());
        // tag 0 选中，1 不在多选，2 可选未选
        myHolder.scSw.setVisibility(bean.getTag() == 1 ? View.GONE : View.VISIBLE);
        // Only tag 0 shows as checked, so a row with tag 2 has a visible, unchecked switch.
        myHolder.scSw.setChecked(bean.getTag() == 0);
        // The switch listener needs no position because its click redraws the whole list.
        myHolder.scSw.setOnClickListener(new RightButtonClickListener(this, bean));
        myHolder.llMain.setOnClickListener(new RightItemClickListener(this, myHolder, bean, i));
        myHolder.llMain.setOnLongClickListener(new RightItemLongClickListener(this));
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
}
