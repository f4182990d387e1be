package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * Response wrapper for one order's detail.
 */
public class ShopOrderDetailBean extends NetUtils.BaseMsgResonse {

    private DataBean data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{17076, 17077});
        // Never taken on a device, because SDK_INT is positive there.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native DataBean getData();

    public native void setData(DataBean data);

    /**
     * Order detail. It carries both a seller-side (muser_) and a buyer-side (nuser_) name, phone
     * and head; keep the two sets apart.
     */
    public static class DataBean {
        private String address_id;
        private String addtime;
        private String id;
        private String oid;
        private String order_status;
        private String deliver_time;
        /**
         * address is nested, while address_id is also kept as a separate String.
         */
        private AddressBean address;
        private String expressorder;
        private String expressname;
        private String order_no;
        private String good_thumbimg;
        private String good_name;
        private String good_status;
        /**
         * good_price, one_price and goods_price are three separate String fields; parse each one
         * before using it in any sum.
         */
        private String good_price;
        private String buy_num;
        private String buy_uid;
        private String muser_name;
        private String muser_phone;
        private String muser_head;
        private String nuser_name;
        private String nuser_phone;
        private String nuser_head;
        private String one_price;
        private String personal_goods_type;
        private String item_sku;
        private String item_id;
        private String good_type;
        private String city_name;
        private String goods_price;
        private String is_del;
        private String remarks;
        private String goods_uid;
        private String goods_id;
        /**
         * good_img here is a plain String list, unlike the GoodImgBean lists in the other beans.
         */
        private List<String> good_img;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{31297, 31298, 31299, 31300, 31301, 31302, 31303, 31304, 31305, 31306, 31307,
                    31308, 31309, 31310, 31311, 31312, 31313, 31314, 31315, 31316, 31317, 31318, 31319, 31320, 31321,
                    31322, 31323, 31324, 31325, 31326, 31327, 31328, 31329, 31330, 31331, 31332, 31333, 31334, 31335,
                    31336, 31337, 31338, 31339, 31340, 31341, 31342, 31343, 31344, 31345, 31346, 31347, 31348, 31349,
                    31350, 31351, 31352, 31353, 31354, 31355, 31356, 31357, 31358, 31359, 31360, 31361, 31362, 31363,
                    31364});
            // Thirty-four fields times two gives 68 ids, 31297 to 31364. The branch never runs on
            // a device.
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getAddress_id();

        public native void setAddress_id(String address_id);

        public native String getAddtime();

        public native void setAddtime(String addtime);

        public native String getId();

        public native void setId(String id);

        public native String getOid();

        public native void setOid(String oid);

        public native String getOrder_status();

        public native void setOrder_status(String order_status);

        public native String getDeliver_time();

        public native void setDeliver_time(String deliver_time);

        public native AddressBean getAddress();

        public native void setAddress(AddressBean address);

        /**
         * Declared to return Object while the setter takes a String, so callers must cast the
         * result.
         */
        public native Object getExpressorder();

        public native void setExpressorder(String expressorder);

        /**
         * Returns Object while the setter takes a String, so callers must cast the result.
         */
        public native Object getExpressname();

        public native void setExpressname(String expressname);

        public native String getOrder_no();

        public native void setOrder_no(String order_no);

        public native String getGood_thumbimg();

        public native void setGood_thumbimg(String good_thumbimg);

        public native String getGood_name();

        public native void setGood_name(String good_name);

        public native String getGood_status();

        public native void setGood_status(String good_status);

        public native String getGood_price();

        public native void setGood_price(String good_price);

        public native String getBuy_num();

        public native void setBuy_num(String buy_num);

        public native String getBuy_uid();

        public native void setBuy_uid(String buy_uid);

        public native String getMuser_name();

        public native void setMuser_name(String muser_name);

        public native String getMuser_phone();

        public native void setMuser_phone(String muser_phone);

        public native String getMuser_head();

        public native void setMuser_head(String muser_head);

        public native String getNuser_name();

        public native void setNuser_name(String nuser_name);

        public native String getNuser_phone();

        public native void setNuser_phone(String nuser_phone);

        public native String getNuser_head();

        public native void setNuser_head(String nuser_head);

        public native String getOne_price();

        public native void setOne_price(String one_price);

        public native String getPersonal_goods_type();

        public native void setPersonal_goods_type(String personal_goods_type);

        public native String getItem_sku();

        public native void setItem_sku(String item_sku);

        public native String getItem_id();

        public native void setItem_id(String item_id);

        public native String getGood_type();

        public native void setGood_type(String good_type);

        public native String getCity_name();

        public native void setCity_name(String city_name);

        public native String getGoods_price();

        public native void setGoods_price(String goods_price);

        public native String getIs_del();

        public native void setIs_del(String is_del);

        public native String getRemarks();

        public native void setRemarks(String remarks);

        public native String getGoods_uid();

        public native void setGoods_uid(String goods_uid);

        public native String getGoods_id();

        public native void setGoods_id(String goods_id);

        public native List<String> getGood_img();

        public native void setGood_img(List<String> good_img);

        /**
         * Shipping address. It keeps both codes (province, city, district) and display names
         * (provincename, cityname, districtname).
         */
        public static class AddressBean {
            private String id;
            private String uid;
            private String name;
            private String main_phone;
            private String district;
            private String province;
            private String city;
            private String address;
            private String cityname;
            private String provincename;
            private String districtname;
            private String address_type;
            private String post_code;

            static {
                // binds the native accessors of this class
                fixHelper.fixfunc(new int[]{14425, 14426, 14427, 14428, 14429, 14430, 14431, 14432, 14433, 14434, 14435,
                        14436, 14437, 14438, 14439, 14440, 14441, 14442, 14443, 14444, 14445, 14446, 14447, 14448,
                        14449, 14450});
                // Thirteen fields times two gives 26 ids, 14425 to 14450; this branch never runs
                // on a device.
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getId();

            public native void setId(String id);

            public native String getUid();

            public native void setUid(String uid);

            public native String getName();

            public native void setName(String name);

            public native String getMain_phone();

            public native void setMain_phone(String main_phone);

            public native String getDistrict();

            public native void setDistrict(String district);

            public native String getProvince();

            public native void setProvince(String province);

            public native String getCity();

            public native void setCity(String city);

            public native String getAddress();

            public native void setAddress(String address);

            public native String getCityname();

            public native void setCityname(String cityname);

            public native String getProvincename();

            public native void setProvincename(String provincename);

            public native String getDistrictname();

            public native void setDistrictname(String districtname);

            public native String getAddress_type();

            public native void setAddress_type(String address_type);

            public native String getPost_code();

            public native void setPost_code(String post_code);
        }
    }
}
