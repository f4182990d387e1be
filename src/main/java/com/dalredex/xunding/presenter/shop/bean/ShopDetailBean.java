/*
 * Holds the full record of one goods item. The outer type wraps a single DataBean made of text
 * fields, six fields typed only as Object, a list of GoodImgBean entries and two plain string
 * lists. Every getter returns its field exactly as stored and every setter overwrites it, so lists
 * are shared with whoever supplied them, and no field is validated, trimmed or converted. All
 * fields start null, including numeric-looking ones such as good_price and buynum.
 */
package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class ShopDetailBean extends NetUtils.BaseMsgResonse {
    /**
     * Null until setData runs, so every read through getData needs a null check first.
     */
    private DataBean data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{24429, 24430});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String id;
        private String uid;
        private String good_name;
        /**
         * Price, fee, count and bid values are kept as text. A caller turning "12.50" into a
         * number must handle null and malformed text itself, since nothing here does.
         */
        private String good_price;
        private String good_fee;
        private String good_content;
        private String buynum;
        private String bidding;
        private String uptime;
        private String province;
        private String city;
        /**
         * Typed as Object, like good_key, shop_id, latitude, longitude and goodsdoremark, so the
         * getter gives no hint of the runtime type. The setter accepts both a String "30.5" and a
         * Double 30.5, so callers must check with instanceof before casting.
         */
        private Object district;
        /**
         * Sits beside province and city with nothing deriving it from them, so updating city alone
         * leaves city_name unchanged.
         */
        private String city_name;
        private String address;
        private String phone;
        private Object good_key;
        private String good_type;
        private String good_status;
        private Object shop_id;
        private String user_name;
        /**
         * user_head1 and user_head are separate fields with no link between them; setting one
         * leaves the other as it was.
         */
        private String user_head1;
        private String user_head;
        private String user_type;
        private String addtime;
        private String addip;
        /**
         * Kept as text, so a caller testing it must compare with equals and allow for null.
         */
        private String is_del;
        private String personal_goods_type;
        private String special_id;
        /**
         * The two coordinates are set independently, and nothing checks that both are present, so
         * one can be null while the other holds a value.
         */
        private Object latitude;
        private Object longitude;
        private Object goodsdoremark;
        /**
         * Three image collections sit side by side: good_img holds structured entries, while
         * good_arrimg and good_thumbimg hold bare strings. Nothing here keeps their lengths or
         * order aligned, so index 2 in one list need not match index 2 in another.
         */
        private List<GoodImgBean> good_img;
        private List<String> good_arrimg;
        private List<String> good_thumbimg;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{24347, 24348, 24349, 24350, 24351, 24352, 24353, 24354, 24355, 24356, 24357,
                    24358, 24359, 24360, 24361, 24362, 24363, 24364, 24365, 24366, 24367, 24368, 24369, 24370, 24371,
                    24372, 24373, 24374, 24375, 24376, 24377, 24378, 24379, 24380, 24381, 24382, 24383, 24384, 24385,
                    24386, 24387, 24388, 24389, 24390, 24391, 24392, 24393, 24394, 24395, 24396, 24397, 24398, 24399,
                    24400, 24401, 24402, 24403, 24404, 24405, 24406, 24407, 24408, 24409, 24410, 24411, 24412, 24413,
                    24414});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getId() { return id; }

        public void setId(String id) { this.id = id; }

        public String getUid() { return uid; }

        public void setUid(String uid) { this.uid = uid; }

        public String getGood_name() { return good_name; }

        public void setGood_name(String good_name) { this.good_name = good_name; }

        public String getGood_price() { return good_price; }

        public void setGood_price(String good_price) { this.good_price = good_price; }

        public String getGood_fee() { return good_fee; }

        public void setGood_fee(String good_fee) { this.good_fee = good_fee; }

        public String getGood_content() { return good_content; }

        public void setGood_content(String good_content) { this.good_content = good_content; }

        public String getBuynum() { return buynum; }

        public void setBuynum(String buynum) { this.buynum = buynum; }

        public String getBidding() { return bidding; }

        public void setBidding(String bidding) { this.bidding = bidding; }

        public String getUptime() { return uptime; }

        public void setUptime(String uptime) { this.uptime = uptime; }

        public String getProvince() { return province; }

        public void setProvince(String province) { this.province = province; }

        public String getCity() { return city; }

        public void setCity(String city) { this.city = city; }

        public Object getDistrict() { return district; }

        public void setDistrict(Object district) { this.district = district; }

        public String getCity_name() { return city_name; }

        public void setCity_name(String city_name) { this.city_name = city_name; }

        public String getAddress() { return address; }

        public void setAddress(String address) { this.address = address; }

        public String getPhone() { return phone; }

        public void setPhone(String phone) { this.phone = phone; }

        public Object getGood_key() { return good_key; }

        public void setGood_key(Object good_key) { this.good_key = good_key; }

        public String getGood_type() { return good_type; }

        public void setGood_type(String good_type) { this.good_type = good_type; }

        public String getGood_status() { return good_status; }

        public void setGood_status(String good_status) { this.good_status = good_status; }

        public Object getShop_id() { return shop_id; }

        public void setShop_id(Object shop_id) { this.shop_id = shop_id; }

        public String getUser_name() { return user_name; }

        public void setUser_name(String user_name) { this.user_name = user_name; }

        public String getUser_head1() { return user_head1; }

        public void setUser_head1(String user_head1) { this.user_head1 = user_head1; }

        public String getUser_head() { return user_head; }

        public void setUser_head(String user_head) { this.user_head = user_head; }

        public String getUser_type() { return user_type; }

        public void setUser_type(String user_type) { this.user_type = user_type; }

        public String getAddtime() { return addtime; }

        public void setAddtime(String addtime) { this.addtime = addtime; }

        public String getAddip() { return addip; }

        public void setAddip(String addip) { this.addip = addip; }

        public String getIs_del() { return is_del; }

        public void setIs_del(String is_del) { this.is_del = is_del; }

        public String getPersonal_goods_type() { return personal_goods_type; }

        public void setPersonal_goods_type(String personal_goods_type) { this.personal_goods_type = personal_goods_type; }

        public String getSpecial_id() { return special_id; }

        public void setSpecial_id(String special_id) { this.special_id = special_id; }

        public Object getLatitude() { return latitude; }

        public void setLatitude(Object latitude) { this.latitude = latitude; }

        public Object getLongitude() { return longitude; }

        public void setLongitude(Object longitude) { this.longitude = longitude; }

        public Object getGoodsdoremark() { return goodsdoremark; }

        public void setGoodsdoremark(Object goodsdoremark) { this.goodsdoremark = goodsdoremark; }

        public List<GoodImgBean> getGood_img() { return good_img; }

        public void setGood_img(List<GoodImgBean> good_img) { this.good_img = good_img; }

        public List<String> getGood_arrimg() { return good_arrimg; }

        public void setGood_arrimg(List<String> good_arrimg) { this.good_arrimg = good_arrimg; }

        public List<String> getGood_thumbimg() { return good_thumbimg; }

        public void setGood_thumbimg(List<String> good_thumbimg) { this.good_thumbimg = good_thumbimg; }

        /**
         * Height and width are Strings, so working out an aspect ratio, such as "600" over "400"
         * giving 1.5, needs both parsed first, with null checks since either may be unset.
         */
        public static class GoodImgBean {
            private String url;
            private String height;
            private String width;

            static {
                // binds the native accessors of this class
                fixHelper.fixfunc(new int[]{26800, 26801, 26802, 26803, 26804, 26805});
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
    }
}
