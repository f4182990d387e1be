package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * Response wrapper listing a shop's goods for management.
 */
public class ShopGoodManagerBean extends NetUtils.BaseMsgResonse {

    private List<DataBean> data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{19618, 19619});
        // Never taken on a device, because SDK_INT is positive there.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native List<DataBean> getData();

    public native void setData(List<DataBean> data);

    /**
     * Managed goods entry. It holds both oid and goods_id, and its good_img entries are this
     * class's own GoodImgBean, not ShopDetailBean's.
     */
    public static class DataBean {
        private String oid;
        private String addtime;
        private String goods_id;
        private String good_name;
        private String good_content;
        private String good_price;
        private String good_status;
        private String city_name;
        private String shop_id;
        /**
         * Three lists per entry. Any of them may be null if the response omits it, so check before
         * iterating.
         */
        private List<GoodImgBean> good_img;
        private List<String> good_thumbimg;
        private List<GoodsItemBean> goods_item;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{28983, 28984, 28985, 28986, 28987, 28988, 28989, 28990, 28991, 28992, 28993,
                    28994, 28995, 28996, 28997, 28998, 28999, 29000, 29001, 29002, 29003, 29004, 29005, 29006});
            // Twelve fields times two gives 24 ids, 28983 to 29006.
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getOid();

        public native void setOid(String oid);

        public native String getAddtime();

        public native void setAddtime(String addtime);

        public native String getGoods_id();

        public native void setGoods_id(String goods_id);

        public native String getGood_name();

        public native void setGood_name(String good_name);

        public native String getGood_content();

        public native void setGood_content(String good_content);

        public native String getGood_price();

        public native void setGood_price(String good_price);

        public native String getGood_status();

        public native void setGood_status(String good_status);

        public native String getCity_name();

        public native void setCity_name(String city_name);

        public native String getShop_id();

        public native void setShop_id(String shop_id);

        public native List<GoodImgBean> getGood_img();

        public native void setGood_img(List<GoodImgBean> good_img);

        public native List<String> getGood_thumbimg();

        public native void setGood_thumbimg(List<String> good_thumbimg);

        public native List<GoodsItemBean> getGoods_item();

        public native void setGoods_item(List<GoodsItemBean> goods_item);

        /**
         * Same shape as ShopDetailBean.DataBean.GoodImgBean, but a distinct type; instances do not
         * convert between them.
         */
        public static class GoodImgBean {
            private String url;
            private String height;
            private String width;

            static {
                // binds the native accessors of this class
                fixHelper.fixfunc(new int[]{25365, 25366, 25367, 25368, 25369, 25370});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getUrl();

            public native void setUrl(String url);

            public native String getHeight();

            public native void setHeight(String height);

            public native String getWidth();

            public native void setWidth(String width);
        }

        /**
         * A SKU row of the goods. price and num are Strings, so a line total needs both parsed
         * first, for example "2.50" × "3" = 7.5.
         */
        public static class GoodsItemBean {
            private String id;
            private String goods_id;
            private String sku;
            private String price;
            private String num;

            static {
                // binds the native accessors of this class
                fixHelper.fixfunc(new int[]{14645, 14646, 14647, 14648, 14649, 14650, 14651, 14652, 14653, 14654});
                // Ten ids for five fields; never taken on a device.
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getId();

            public native void setId(String id);

            public native String getGoods_id();

            public native void setGoods_id(String goods_id);

            public native String getSku();

            public native void setSku(String sku);

            public native String getPrice();

            public native void setPrice(String price);

            public native String getNum();

            public native void setNum(String num);
        }
    }
}
