/*
 * Serves as both the request body and the reply for a live room's goods: the setters fill page
 * number, page size and live id, and getData gives the goods list and total count. Each list item
 * holds a numeric goodId and text fields for logo, title, price, start, store and a special tag.
 */
package com.dalredex.xunding.presenter.live.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 直播间在售商品：请求参数（页码、页大小、直播 id），回复 data.goodList 与 data.totalCounts
 */
public class LiveShopBean extends NetUtils.BaseMsgResonse {
    /**
     * Boxed Integer fields stay null until their setter is called, rather than defaulting to 0.
     */
    private Integer pageNo;
    private Integer pageSize;
    private Integer liveId;
    private DataBean data;

    /**
     * Takes an int, so a value passed here can never be null.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodListBean> goodList;
        /**
         * The total is kept as a string, so it must be parsed before any paging arithmetic.
         */
        private String totalCounts;

        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        public String getTotalCounts() {
            return totalCounts;
        }

        /**
         * Only goodId is numeric; price and the other fields come back as text and are not checked
         * here.
         */
        public static class GoodListBean {
            private int goodId;
            private String lt_logo;
            private String lt_title;
            private String lt_price;
            private String lt_wy_begin;
            private String lt_store;
            private String lt_zhuanxiang;

            public int getGoodId() {
                return goodId;
            }

            public String getLt_logo() {
                return lt_logo;
            }

            public String getLt_title() {
                return lt_title;
            }

            public String getLt_price() {
                return lt_price;
            }

            public String getLt_wy_begin() {
                return lt_wy_begin;
            }

            public String getLt_store() {
                return lt_store;
            }

            public String getLt_zhuanxiang() {
                return lt_zhuanxiang;
            }
        }
    }
}
