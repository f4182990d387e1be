/*
 * Detail of one published item: the shared reply fields, an isSuccess shortcut, and a DataEntity
 * holding the goods, description, address and recipient name, plus a nested UserinfoEntity with a
 * name and t_currency.
 */
package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 我发布的商品详情（Constants.maintainOrderDetailUrl）；MyPublishShopDetailResponseListener 读取。
 */
public class MyPublishShopDetailBean extends NetUtils.BaseMsgResonse {

    private DataEntity data;

    /**
     * Compares the inherited code field with NetUtils.SUCCES_CODE, the same test other screens
     * write out as getCode() == SUCCES_CODE.
     */
    public boolean isSuccess() {
        return code == NetUtils.SUCCES_CODE;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String goods;
        private String description;
        private String address;
        private String to_user_name;
        private UserinfoEntity userinfo;

        public String getGoods() {
            return goods;
        }

        public String getDescription() {
            return description;
        }

        public String getAddress() {
            return address;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public UserinfoEntity getUserinfo() {
            return userinfo;
        }
    }

    /**
     * User record nested in DataEntity; t_currency stays as text, like every other field here.
     */
    public static class UserinfoEntity {
        private String name;
        private String t_currency;

        public String getName() {
            return name;
        }

        public String getT_currency() {
            return t_currency;
        }
    }
}
