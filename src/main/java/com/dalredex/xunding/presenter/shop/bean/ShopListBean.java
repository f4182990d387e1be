/*
 * Wraps a message and a list of ShopBean records. It extends NetUtils.BaseResponse instead of the
 * BaseMsgResonse base used by the other beans here, and declares msg itself.
 */
package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class ShopListBean extends NetUtils.BaseResponse {

    /**
     * Both fields have package access, so code in this package can read or write them without
     * going through the accessors.
     */
    String msg;
    List<ShopBean> data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{22321, 22322, 22323, 22324});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ShopBean> getData() {
        return data;
    }

    public void setData(List<ShopBean> data) {
        this.data = data;
    }

}
