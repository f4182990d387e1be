/*
 * Shop settings reply: the shop profile, held mostly in public fields (coordinates as doubles,
 * photos as a list of strings), and the shop's own goods categories, read through
 * getShop_user_type. Each category can also be edited locally through setters, and an isEmpty flag
 * marks a name cleared during editing.
 */
package com.dalredex.xunding.presenter.shop.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 店铺设置的回复：店铺的资料（店名、头像、分类、电话、地址、经纬度、营业时间、服务介绍、店铺照片）和店铺自定义的商品分类
 */
public class ShopSetBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The only private field here; read it through getShop_user_type.
         */
        private List<ShopUserTypeBean> shop_user_type;
        public String shop_name;
        public String shop_img;
        public String shop_type;
        public String phone;
        public String address;
        public String address_detail;
        public String start_time;
        public String end_time;
        public String shop_intro;
        /**
         * Plain doubles, so a missing value cannot be told apart from a real 0.0.
         */
        public double longitude;
        public double latitude;
        public List<String> shop_pic;

        public List<ShopUserTypeBean> getShop_user_type() {
            return shop_user_type;
        }

        /** 一个店铺分类 */
        public static class ShopUserTypeBean {
            private String id;
            private String type_name;
            /** 分类编辑时清空了名字 */
            private boolean isEmpty;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType_name() {
                return type_name;
            }

            /**
             * Same value as getType_name; setName writes the type_name field.
             */
            public String getName() {
                return type_name;
            }

            public void setName(String name) {
                type_name = name;
            }

            /**
             * True if the flag is set or the name is null or empty; for example, a name of ""
             * counts as empty even when the flag is false.
             */
            public boolean isEmpty() {
                return isEmpty || type_name == null || type_name.isEmpty();
            }

            public void setIsEmpty(boolean isEmpty) {
                this.isEmpty = isEmpty;
            }
        }
    }
}
