/*
 * Request and reply for a shop's live and video list: the setters fill page number, page size and
 * shop id, and getData gives tvList. Each tvList entry carries the item id, state, name, special
 * tag, shop name, shop icon and cover, all as strings.
 */
package com.dalredex.xunding.presenter.live.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 店铺直播/视频列表：请求参数（页码、页大小、店铺）与回复 data.tvList
 */
public class ShopVideoBean extends NetUtils.BaseMsgResonse {
    /**
     * The paging fields are boxed, so they stay null until their setters run; shopId is plain
     * text.
     */
    private Integer pageNo;
    private Integer pageSize;
    private String shopId;
    private DataBean data;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Wraps only the list; this reply carries no total count.
     */
    public static class DataBean {
        private List<TvListBean> tvList;

        public List<TvListBean> getTvList() {
            return tvList;
        }

        /**
         * One entry; tv_state is text, so callers compare strings rather than numbers.
         */
        public static class TvListBean {
            private String id;
            private String tv_state;
            private String tv_name;
            private String tv_zhuanxiang;
            private String tv_shopName;
            private String tv_shopIcon;
            private String tv_logo;

            public String getId() {
                return id;
            }

            public String getTv_state() {
                return tv_state;
            }

            public String getTv_name() {
                return tv_name;
            }

            public String getTv_zhuanxiang() {
                return tv_zhuanxiang;
            }

            public String getTv_shopName() {
                return tv_shopName;
            }

            public String getTv_shopIcon() {
                return tv_shopIcon;
            }

            public String getTv_logo() {
                return tv_logo;
            }
        }
    }
}
