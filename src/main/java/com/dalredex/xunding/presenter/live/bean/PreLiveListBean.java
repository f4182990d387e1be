/*
 * Models one paged request and its reply for a list of upcoming or finished live shows. The
 * setters fill identity, shop id and page number for the request. getData returns the reply's
 * DataBean rows, each with an id and lr_ fields that are read only through getters.
 */
package com.dalredex.xunding.presenter.live.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 预告/已结束直播列表：请求参数（身份、店铺、页码）与回复 data
 */
public class PreLiveListBean extends NetUtils.BaseMsgResonse {
    /**
     * These fields are boxed, so an identity or page number never set stays null rather than 0,
     * even though the setters take plain ints.
     */
    private Integer identity;
    private String shopId;
    private Integer pageNo;
    private List<DataBean> data;

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String, including lr_state and lr_starttime, so callers must parse any
     * state code or time themselves.
     */
    public static class DataBean {
        private String id;
        private String lr_state;
        private String lr_starttime;
        private String lr_name;
        private String lr_zhuanxiang;
        private String lr_logo;

        public String getId() {
            return id;
        }

        public String getLr_state() {
            return lr_state;
        }

        public String getLr_starttime() {
            return lr_starttime;
        }

        public String getLr_name() {
            return lr_name;
        }

        public String getLr_zhuanxiang() {
            return lr_zhuanxiang;
        }

        public String getLr_logo() {
            return lr_logo;
        }
    }
}
