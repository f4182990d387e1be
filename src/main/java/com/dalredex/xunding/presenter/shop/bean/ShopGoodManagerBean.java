/*
 * Holds a list of goods records. Each DataBean joins summary text fields with three nested lists:
 * structured images, thumbnail strings and per-variant GoodsItemBean rows. Accessors only read or
 * replace a field, so every list is shared with the code that set it and nothing is validated.
 * GoodImgBean here has the same shape as the one in ShopDetailBean but is a separate class, so
 * instances cannot be passed between the two without copying field by field.
 */
package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class ShopGoodManagerBean extends NetUtils.BaseMsgResonse {

    /**
     * Null until setData is called, and getData returns the stored list itself rather than a copy.
     */
    private List<DataBean> data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{19618, 19619});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<DataBean> getData() { return data; }

    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * Every identifier here is a String, so equality checks must use equals rather than ==.
         */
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
         * good_img and good_thumbimg are independent lists whose sizes need not match, so pairing
         * them by index must guard against the shorter one.
         */
        private List<GoodImgBean> good_img;
        private List<String> good_thumbimg;
        /**
         * Each GoodsItemBean carries its own goods_id. Nothing checks it against the parent's
         * goods_id, so a mismatched row is kept as given.
         */
        private List<GoodsItemBean> goods_item;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{28983, 28984, 28985, 28986, 28987, 28988, 28989, 28990, 28991, 28992, 28993,
                    28994, 28995, 28996, 28997, 28998, 28999, 29000, 29001, 29002, 29003, 29004, 29005, 29006});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getOid() { return oid; }

        public void setOid(String oid) { this.oid = oid; }

        public String getAddtime() { return addtime; }

        public void setAddtime(String addtime) { this.addtime = addtime; }

        public String getGoods_id() { return goods_id; }

        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }

        public String getGood_name() { return good_name; }

        public void setGood_name(String good_name) { this.good_name = good_name; }

        public String getGood_content() { return good_content; }

        public void setGood_content(String good_content) { this.good_content = good_content; }

        public String getGood_price() { return good_price; }

        public void setGood_price(String good_price) { this.good_price = good_price; }

        public String getGood_status() { return good_status; }

        public void setGood_status(String good_status) { this.good_status = good_status; }

        public String getCity_name() { return city_name; }

        public void setCity_name(String city_name) { this.city_name = city_name; }

        public String getShop_id() { return shop_id; }

        public void setShop_id(String shop_id) { this.shop_id = shop_id; }

        public List<GoodImgBean> getGood_img() { return good_img; }

        public void setGood_img(List<GoodImgBean> good_img) { this.good_img = good_img; }

        public List<String> getGood_thumbimg() { return good_thumbimg; }

        public void setGood_thumbimg(List<String> good_thumbimg) { this.good_thumbimg = good_thumbimg; }

        public List<GoodsItemBean> getGoods_item() { return goods_item; }

        public void setGoods_item(List<GoodsItemBean> goods_item) { this.goods_item = goods_item; }

        /**
         * Height and width are text, so any layout maths on them needs parsing first, and either
         * one may be null.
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

            public String getUrl() { return url; }

            public void setUrl(String url) { this.url = url; }

            public String getHeight() { return height; }

            public void setHeight(String height) { this.height = height; }

            public String getWidth() { return width; }

            public void setWidth(String width) { this.width = width; }
        }

        public static class GoodsItemBean {
            private String id;
            private String goods_id;
            private String sku;
            /**
             * Price and num are text. A line total, for example "9.90" times "3" giving 29.70,
             * must be computed by the caller after parsing both, and either may be null.
             */
            private String price;
            private String num;

            static {
                // binds the native accessors of this class
                fixHelper.fixfunc(new int[]{14645, 14646, 14647, 14648, 14649, 14650, 14651, 14652, 14653, 14654});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getId() { return id; }

            public void setId(String id) { this.id = id; }

            public String getGoods_id() { return goods_id; }

            public void setGoods_id(String goods_id) { this.goods_id = goods_id; }

            public String getSku() { return sku; }

            public void setSku(String sku) { this.sku = sku; }

            public String getPrice() { return price; }

            public void setPrice(String price) { this.price = price; }

            public String getNum() { return num; }

            public void setNum(String num) { this.num = num; }
        }
    }
}
