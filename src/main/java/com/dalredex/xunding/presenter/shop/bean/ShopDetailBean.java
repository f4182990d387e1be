package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * Response wrapper for a single shop item's detail.
 */
public class ShopDetailBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{24429, 24430});
        // Never taken on a device, because SDK_INT is positive there.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native DataBean getData();

    public native void setData(DataBean data);

    /**
     * Item detail. Prices, counts and flags are Strings and must be parsed by the caller.
     */
    public static class DataBean {
        private String id;
        private String uid;
        private String good_name;
        private String good_price;
        private String good_fee;
        private String good_content;
        private String buynum;
        private String bidding;
        private String uptime;
        private String province;
        private String city;
        /**
         * district, good_key, shop_id, latitude, longitude and goodsdoremark are typed Object, so
         * callers must check the runtime type before casting.
         */
        private Object district;
        private String city_name;
        private String address;
        private String phone;
        private Object good_key;
        private String good_type;
        private String good_status;
        private Object shop_id;
        private String user_name;
        private String user_head1;
        private String user_head;
        private String user_type;
        private String addtime;
        private String addip;
        private String is_del;
        private String personal_goods_type;
        private String special_id;
        private Object latitude;
        private Object longitude;
        private Object goodsdoremark;
        /**
         * good_img carries url, height and width per image, while good_arrimg and good_thumbimg
         * are plain String lists.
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
            // Thirty-four fields times two accessors gives 68 ids, 24347 to 24414; adding a field
            // with accessors changes this count. The branch itself never runs on a device.
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getId();

        public native void setId(String id);

        public native String getUid();

        public native void setUid(String uid);

        public native String getGood_name();

        public native void setGood_name(String good_name);

        public native String getGood_price();

        public native void setGood_price(String good_price);

        public native String getGood_fee();

        public native void setGood_fee(String good_fee);

        public native String getGood_content();

        public native void setGood_content(String good_content);

        public native String getBuynum();

        public native void setBuynum(String buynum);

        public native String getBidding();

        public native void setBidding(String bidding);

        public native String getUptime();

        public native void setUptime(String uptime);

        public native String getProvince();

        public native void setProvince(String province);

        public native String getCity();

        public native void setCity(String city);

        public native Object getDistrict();

        public native void setDistrict(Object district);

        public native String getCity_name();

        public native void setCity_name(String city_name);

        public native String getAddress();

        public native void setAddress(String address);

        public native String getPhone();

        public native void setPhone(String phone);

        public native Object getGood_key();

        public native void setGood_key(Object good_key);

        public native String getGood_type();

        public native void setGood_type(String good_type);

        public native String getGood_status();

        public native void setGood_status(String good_status);

        public native Object getShop_id();

        public native void setShop_id(Object shop_id);

        public native String getUser_name();

        public native void setUser_name(String user_name);

        public native String getUser_head1();

        public native void setUser_head1(String user_head1);

        public native String getUser_head();

        public native void setUser_head(String user_head);

        public native String getUser_type();

        public native void setUser_type(String user_type);

        public native String getAddtime();

        public native void setAddtime(String addtime);

        public native String getAddip();

        public native void setAddip(String addip);

        public native String getIs_del();

        public native void setIs_del(String is_del);

        public native String getPersonal_goods_type();

        public native void setPersonal_goods_type(String personal_goods_type);

        public native String getSpecial_id();

        public native void setSpecial_id(String special_id);

        /**
         * Coordinates are Object, not numbers; convert them explicitly before any distance math.
         */
        public native Object getLatitude();

        public native void setLatitude(Object latitude);

        public native Object getLongitude();

        public native void setLongitude(Object longitude);

        public native Object getGoodsdoremark();

        public native void setGoodsdoremark(Object goodsdoremark);

        public native List<GoodImgBean> getGood_img();

        public native void setGood_img(List<GoodImgBean> good_img);

        public native List<String> getGood_arrimg();

        public native void setGood_arrimg(List<String> good_arrimg);

        public native List<String> getGood_thumbimg();

        public native void setGood_thumbimg(List<String> good_thumbimg);

        /**
         * Image entry. height and width are Strings, so parse them before computing an aspect
         * ratio.
         */
        public static class GoodImgBean {
            private String url;
            private String height;
            private String width;

            static {
                // binds the native accessors of this class
                fixHelper.fixfunc(new int[]{26800, 26801, 26802, 26803, 26804, 26805});
                // Six ids for three fields; never taken on a device.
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
    }
}
