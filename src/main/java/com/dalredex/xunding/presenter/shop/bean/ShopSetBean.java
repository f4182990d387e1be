package com.dalredex.xunding.presenter.shop.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 店铺设置的回复：店铺自定义的商品分类
 */
public class ShopSetBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ShopUserTypeBean> shop_user_type;

        public List<ShopUserTypeBean> getShop_user_type() {
            return shop_user_type;
        }

        /** 一个店铺分类 */
        public static class ShopUserTypeBean {
            private String id;
            private String type_name;

            public String getId() {
                return id;
            }

            public String getType_name() {
                return type_name;
            }
        }
    }
}
