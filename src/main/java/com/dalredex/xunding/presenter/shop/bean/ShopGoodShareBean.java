package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Response wrapper carrying share data for one item.
 */
public class ShopGoodShareBean extends NetUtils.BaseMsgResonse {

    private DataBean data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{26652, 26653});
        // Never taken on a device, because SDK_INT is positive there.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native DataBean getData();

    public native void setData(DataBean data);

    /**
     * Share payload. good_thumbimg here is a single String, not a list as in the other beans.
     */
    public static class DataBean {
        private String shareUrl;
        private String good_thumbimg;
        private String contents;
        private String good_name;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{19773, 19774, 19775, 19776, 19777, 19778, 19779, 19780});
            // Eight ids cover four fields, a getter and a setter each.
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getShareUrl();

        public native void setShareUrl(String shareUrl);

        public native String getGood_thumbimg();

        public native void setGood_thumbimg(String good_thumbimg);

        public native String getContents();

        public native void setContents(String contents);

        public native String getGood_name();

        public native void setGood_name(String good_name);
    }
}
