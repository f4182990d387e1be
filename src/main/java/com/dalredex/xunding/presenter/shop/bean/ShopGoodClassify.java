/*
 * Holds a list of id and name pairs on top of the NetUtils response base it extends. The list and
 * each entry's fields are stored and returned by reference with no checks, and all of them start
 * null.
 */
package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class ShopGoodClassify extends NetUtils.BaseMsgResonse {

    /**
     * Null until setData runs; a null list and an empty list are distinct states to callers.
     */
    private List<DataBean> data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{15291, 15292});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{26960, 26961, 26962, 26963});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
