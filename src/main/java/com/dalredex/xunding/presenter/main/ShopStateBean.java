package com.dalredex.xunding.presenter.main;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 我的店铺的状态：data 为空表示还没有店铺
 */
public class ShopStateBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String uid;
        public String title;
        public String status;
        public String tel;
    }
}
