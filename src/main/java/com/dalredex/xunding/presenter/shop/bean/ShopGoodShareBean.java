/*
 * Holds the data for sharing one goods item: a wrapper around a single DataBean of four strings,
 * each read and written directly with no checks and each null until set.
 */
package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

public class ShopGoodShareBean extends NetUtils.BaseMsgResonse {

    /**
     * Null until setData runs, so callers must null-check it before reading the share fields.
     */
    private DataBean data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{26652, 26653});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String shareUrl;
        /**
         * A single String here, whereas the goods beans elsewhere in this package keep
         * good_thumbimg as a List<String>, so copying a value across means choosing one element.
         */
        private String good_thumbimg;
        private String contents;
        private String good_name;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{19773, 19774, 19775, 19776, 19777, 19778, 19779, 19780});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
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

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }
    }
}
