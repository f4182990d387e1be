package com.dalredex.xunding.presenter.home.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * UI-side wrapper around one message. It is built in code, not parsed, and it pairs the message
 * with two switch flags.
 */
public class SystemMsgOperaBean {
    public boolean isShowSwitch = false;
    public boolean switchState = false;
    SystemMsgBean.DataBean.ListBean listBean;

    static {
        // Six ids match the six native accessors. The constructor is plain Java and is not among
        // them.
        fixHelper.fixfunc(new int[]{16312, 16313, 16314, 16315, 16316, 16317});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only stores the three arguments; listBean is not checked for null.
     */
    public SystemMsgOperaBean(boolean isShowSwitch, boolean switchState, SystemMsgBean.DataBean.ListBean listBean) {
        this.isShowSwitch = isShowSwitch;
        this.listBean = listBean;
        this.switchState = switchState;
    }
    public native boolean getShowSwitch();

    public native void setShowSwitch(boolean showSwitch);

    public native boolean getSwitchState();

    public native void setSwitchState(boolean switchState);

    public native SystemMsgBean.DataBean.ListBean getListBean();

    public native void setListBean(SystemMsgBean.DataBean.ListBean listBean);
}
