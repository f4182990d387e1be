/*
 * Holds one selectable row in two shapes: a SystemMsgBean ListBean with two UI flags given through
 * the constructor, and inbox values sms_id, recept_id, sms_type and tag, of which only tag can be
 * changed.
 */
package com.dalredex.xunding.presenter.home.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class SystemMsgOperaBean {
    /**
     * Public and also behind getShowSwitch/setShowSwitch, so direct writes and setter calls change
     * the same state.
     */
    public boolean isShowSwitch = false;
    public boolean switchState = false;
    SystemMsgBean.DataBean.ListBean listBean;

    static {
        fixHelper.fixfunc(new int[]{16312, 16313, 16314, 16315, 16316, 16317});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The only constructor; when Gson builds items for SystemMsgBean.result it allocates them
     * without calling this, so both flags stay false and listBean null unless the payload names
     * those fields.
     */
    public SystemMsgOperaBean(boolean isShowSwitch, boolean switchState, SystemMsgBean.DataBean.ListBean listBean) {
        this.isShowSwitch = isShowSwitch;
        this.listBean = listBean;
        this.switchState = switchState;
    }
    public boolean getShowSwitch() { return isShowSwitch; }

    public void setShowSwitch(boolean showSwitch) { this.isShowSwitch = showSwitch; }

    public boolean getSwitchState() { return switchState; }

    public void setSwitchState(boolean switchState) { this.switchState = switchState; }

    public SystemMsgBean.DataBean.ListBean getListBean() { return listBean; }

    public void setListBean(SystemMsgBean.DataBean.ListBean listBean) { this.listBean = listBean; }

    /** 推文收件箱的一条：推文 id、收件人、推文类型；tag 0 选中，1 不在多选，2 可选未选 */
    private String sms_id;
    private String recept_id;
    private String sms_type;
    private int tag;

    public String getSms_id() {
        return sms_id;
    }

    public String getRecept_id() {
        return recept_id;
    }

    public String getSms_type() {
        return sms_type;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
