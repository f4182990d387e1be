/*
 * Carries a network reply whose data part holds share details: text contents, a share link, a
 * goods thumbnail and a goods name. The outer class adds only the data field to what
 * NetUtils.BaseMsgResonse provides, and the four strings sit in the nested DataBean.
 */
package com.dalredex.xunding.presenter.shop.bean;

import com.dalredex.xunding.utils.NetUtils;

public class ShopShareInfoBean extends NetUtils.BaseMsgResonse {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String contents;
        private String shareUrl;
        private String good_thumbimg;
        private String good_name;

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getGood_thumbimg() {
            return good_thumbimg;
        }

        public void setGood_thumbimg(String good_thumbimg) {
            this.good_thumbimg = good_thumbimg;
        }

        /**
         * good_name has a getter but, unlike the other three fields, no setter.
         */
        public String getGood_name() {
            return good_name;
        }
    }
}
