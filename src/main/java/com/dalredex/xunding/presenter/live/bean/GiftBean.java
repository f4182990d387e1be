/*
 * Reply to the gift list request: the common code and message from BaseMsgResonse plus data, which
 * holds the gift list and the user's balance. Fields are only read, through getters.
 */
package com.dalredex.xunding.presenter.live.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 礼物列表回复：data.gift（礼物名、价格、图片、打赏编号）与 data.money（余额）
 */
public class GiftBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GiftBean2> gift;
        /**
         * The balance comes as a double, while gift prices below stay as text.
         */
        private double money;

        public List<GiftBean2> getGift() {
            return gift;
        }

        public double getMoney() {
            return money;
        }

        /**
         * One gift; its id, name, price and image address are all strings, so any number a caller
         * needs must be parsed from them.
         */
        public static class GiftBean2 {
            private String id;
            private String goods_name;
            private String goods_price;
            private String images;

            public String getId() {
                return id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
