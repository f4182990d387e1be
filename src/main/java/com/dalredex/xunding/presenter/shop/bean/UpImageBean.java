/*
 * Carries an image upload reply whose data part holds two string lists, url and thumburl. Nothing
 * here ties the two lists together, so a caller that pairs them by index must check both sizes.
 */
package com.dalredex.xunding.presenter.shop.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class UpImageBean extends NetUtils.BaseMsgResonse {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Either list is null until set, and the getters return the stored list itself rather than
         * a copy.
         */
        private List<String> url;
        private List<String> thumburl;

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }

        public List<String> getThumburl() {
            return thumburl;
        }

        public void setThumburl(List<String> thumburl) {
            this.thumburl = thumburl;
        }
    }
}
