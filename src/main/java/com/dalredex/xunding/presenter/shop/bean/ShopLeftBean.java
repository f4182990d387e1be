/*
 * Holds a list of id and name entries on the NetUtils response base. It has the same shape as
 * ShopGoodClassify but is a separate type, so a list of one cannot be handed to the other's
 * setter.
 */
package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class ShopLeftBean extends NetUtils.BaseMsgResonse {

    /**
     * Null until setData is called, and getData returns the caller's own list, not a copy.
     */
    private List<DataBean> data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{17894, 17895});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<DataBean> getData() { return data; }

    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String id;
        private String name;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{26126, 26127, 26128, 26129});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getId() { return id; }

        public void setId(String id) { this.id = id; }

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }
    }
}
