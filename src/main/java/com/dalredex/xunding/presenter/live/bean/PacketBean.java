/*
 * Request and reply for the red packet tiers a shop can send: setShopId fills the request, getData
 * gives each tier's code, price and score.
 */
package com.dalredex.xunding.presenter.live.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 可发的红包档位：请求参数 shopId，回复 data（档位编号、金额、所需金币）
 */
public class PacketBean extends NetUtils.BaseMsgResonse {
    /**
     * Request field only; nothing in this class reads it back.
     */
    private String shopId;
    private List<DataBean> data;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One tier: newPrice is a double and payScore an int, while goodsCode stays text.
     */
    public static class DataBean {
        private String goodsCode;
        private double newPrice;
        private int payScore;

        public String getGoodsCode() {
            return goodsCode;
        }

        public double getNewPrice() {
            return newPrice;
        }

        public int getPayScore() {
            return payScore;
        }
    }
}
