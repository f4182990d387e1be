package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;
import com.dalredex.xunding.presenter.home.fragment.SystemMsgRightFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 右边系统消息Adapter
 */
public class SystemRightMsgAdapter extends RecyclerView.Adapter{
    /**
     * Kept for the adapter's lifetime, the same as in the left adapter.
     */
    private final Context context;
    boolean canLongClick = true;
    /**
     * Created here, so it starts empty and is never null unless reassigned.
     */
    List<String> resultList = new ArrayList<>(); // 选中的消息列表

    public SystemMsgRightFragment systemMsgFragment; // SystemMsgFragment对象

    /**
     * Switches start hidden until showSwitch() is called.
     */
    public boolean showSwitch = false; // 是否显示Switch

    /**
     * The caller's own list, held without copying.
     */
    List<SystemMsgOperaBean> mList;

    // 注册本类的 native 方法实现
    static {
        // Runs once on class load, before any native method of this adapter can be called.
        fixHelper.fixfunc(new int[]{15561, 15562, 15563, 15564, 15565, 15566, 15567, 15568, 15569, 15570, 15571, 15572});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SystemRightMsgAdapter(List<SystemMsgOperaBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    public native void setCanLongClick(boolean canLongClick);

    public native void setSystemMsgFragment(SystemMsgRightFragment systemMsgFragment);

    public native List<String> getResultList();

    public native String dealToIds();

    public native void showSwitch();

    public native void hintSwitch();

    public native void localClear();

    @NonNull
    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Returns MyHolder directly, so callers do not need to cast.
     */
    public native MyHolder onCreateViewHolder_2(@NonNull ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    /**
     * Picked only when the static argument type is MyHolder. RecyclerView calls the ViewHolder
     * overload.
     */
    public native void onBindViewHolder(@NonNull MyHolder myHolder, final int i);

    @Override
    public native int getItemCount();

    /**
     * An inner class, so each holder holds a reference to its adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public SelectableRoundedImageView userCenterPhoto;
        public TextView tvName;
        public TextView tvTime;
        public TextView tvContent;
        public SwitchCompat scSw;
        public LinearLayout llMain;

        public MyHolder(View itemView) {
            super(itemView);
            // A missing id yields null, and a different view type makes the cast throw.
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
