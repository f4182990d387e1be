/*
 * Holds the detail of one order. The wrapper carries a single DataBean whose flat String fields
 * describe the order and the goods, plus two groups of user name, phone and head fields, one
 * nested AddressBean and a list of image strings. Accessors read or replace one field at a time.
 * Nothing copies the list or the AddressBean, validates text, or derives one field from another,
 * so totals, statuses and dates all stay raw strings for the caller to interpret. Every field
 * starts null.
 */
package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class ShopOrderDetailBean extends NetUtils.BaseMsgResonse {

    /**
     * Null until setData runs, so every read through getData needs a null check.
     */
    private DataBean data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{17076, 17077});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * address_id and the nested address are set separately. Nothing keeps address_id equal to
         * address.getId(), so the two can disagree, or one can be null while the other is set.
         */
        private String address_id;
        private String addtime;
        private String id;
        private String oid;
        private String order_status;
        private String deliver_time;
        /**
         * Held by reference, so changes made through the object returned by getAddress also change
         * this order's address.
         */
        private AddressBean address;
        private String expressorder;
        private String expressname;
        private String order_no;
        private String good_thumbimg;
        private String good_name;
        private String good_status;
        /**
         * good_price, one_price and goods_price are three separate price fields with no computed
         * relation. For example, a one_price of "5" with a buy_num of "3" is never turned into 15
         * here, so any total must be worked out by the caller.
         */
        private String good_price;
        private String buy_num;
        private String buy_uid;
        /**
         * The muser and nuser groups each hold a name, a phone and a head string. They are
         * independent, and each can be partly filled.
         */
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
        private String refund_reason;
        /**
         * Kept as text, so a check must compare with equals and allow for null or empty values.
         */
        private String is_del;
        private String remarks;
        private String goods_uid;
        private String goods_id;
        /**
         * Plain strings here, unlike ShopDetailBean, where good_img is a list of GoodImgBean
         * objects, so code shared between the two beans must handle both shapes.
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
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getAddress_id() { return address_id; }

        public void setAddress_id(String address_id) { this.address_id = address_id; }

        public String getAddtime() { return addtime; }

        public void setAddtime(String addtime) { this.addtime = addtime; }

        public String getId() { return id; }

        public void setId(String id) { this.id = id; }

        public String getOid() { return oid; }

        public void setOid(String oid) { this.oid = oid; }

        public String getOrder_status() { return order_status; }

        public void setOrder_status(String order_status) { this.order_status = order_status; }

        public String getDeliver_time() { return deliver_time; }

        public void setDeliver_time(String deliver_time) { this.deliver_time = deliver_time; }

        public AddressBean getAddress() { return address; }

        public void setAddress(AddressBean address) { this.address = address; }

        /**
         * Declared to return Object although the field is a String, so callers get the String
         * typed as Object and must cast it or call toString. getExpressname behaves the same way.
         */
        public Object getExpressorder() { return expressorder; }

        public void setExpressorder(String expressorder) { this.expressorder = expressorder; }

        public Object getExpressname() { return expressname; }

        public void setExpressname(String expressname) { this.expressname = expressname; }

        public String getOrder_no() { return order_no; }

        public void setOrder_no(String order_no) { this.order_no = order_no; }

        public String getGood_thumbimg() { return good_thumbimg; }

        public void setGood_thumbimg(String good_thumbimg) { this.good_thumbimg = good_thumbimg; }

        public String getGood_name() { return good_name; }

        public void setGood_name(String good_name) { this.good_name = good_name; }

        public String getGood_status() { return good_status; }

        public void setGood_status(String good_status) { this.good_status = good_status; }

        public String getGood_price() { return good_price; }

        public void setGood_price(String good_price) { this.good_price = good_price; }

        public String getBuy_num() { return buy_num; }

        public void setBuy_num(String buy_num) { this.buy_num = buy_num; }

        public String getBuy_uid() { return buy_uid; }

        public void setBuy_uid(String buy_uid) { this.buy_uid = buy_uid; }

        public String getMuser_name() { return muser_name; }

        public void setMuser_name(String muser_name) { this.muser_name = muser_name; }

        public String getMuser_phone() { return muser_phone; }

        public void setMuser_phone(String muser_phone) { this.muser_phone = muser_phone; }

        public String getMuser_head() { return muser_head; }

        public void setMuser_head(String muser_head) { this.muser_head = muser_head; }

        public String getNuser_name() { return nuser_name; }

        public void setNuser_name(String nuser_name) { this.nuser_name = nuser_name; }

        public String getNuser_phone() { return nuser_phone; }

        public void setNuser_phone(String nuser_phone) { this.nuser_phone = nuser_phone; }

        public String getNuser_head() { return nuser_head; }

        public void setNuser_head(String nuser_head) { this.nuser_head = nuser_head; }

        public String getOne_price() { return one_price; }

        public void setOne_price(String one_price) { this.one_price = one_price; }

        public String getPersonal_goods_type() { return personal_goods_type; }

        public void setPersonal_goods_type(String personal_goods_type) { this.personal_goods_type = personal_goods_type; }

        public String getItem_sku() { return item_sku; }

        public void setItem_sku(String item_sku) { this.item_sku = item_sku; }

        public String getItem_id() { return item_id; }

        public void setItem_id(String item_id) { this.item_id = item_id; }

        public String getGood_type() { return good_type; }

        public void setGood_type(String good_type) { this.good_type = good_type; }

        public String getCity_name() { return city_name; }

        public void setCity_name(String city_name) { this.city_name = city_name; }

        public String getGoods_price() { return goods_price; }

        public void setGoods_price(String goods_price) { this.goods_price = goods_price; }

        /**
         * No setter is declared for refund_reason, so outside code cannot assign it through a
         * method, and this getter returns null unless something writes the field directly.
         */
        public String getRefund_reason() { return refund_reason; }

        public String getIs_del() { return is_del; }

        public void setIs_del(String is_del) { this.is_del = is_del; }

        public String getRemarks() { return remarks; }

        public void setRemarks(String remarks) { this.remarks = remarks; }

        public String getGoods_uid() { return goods_uid; }

        public void setGoods_uid(String goods_uid) { this.goods_uid = goods_uid; }

        public String getGoods_id() { return goods_id; }

        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }

        public List<String> getGood_img() { return good_img; }

        public void setGood_img(List<String> good_img) { this.good_img = good_img; }

        /**
         * The province, city and district fields sit beside provincename, cityname and
         * districtname with no link between them, so calling setProvince leaves provincename as it
         * was.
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
            /**
             * Kept as text, so leading zeros, as in "012345", are preserved where a numeric field
             * would drop them.
             */
            private String post_code;

            static {
                // binds the native accessors of this class
                fixHelper.fixfunc(new int[]{14425, 14426, 14427, 14428, 14429, 14430, 14431, 14432, 14433, 14434, 14435,
                        14436, 14437, 14438, 14439, 14440, 14441, 14442, 14443, 14444, 14445, 14446, 14447, 14448,
                        14449, 14450});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getId() { return id; }

            public void setId(String id) { this.id = id; }

            public String getUid() { return uid; }

            public void setUid(String uid) { this.uid = uid; }

            public String getName() { return name; }

            public void setName(String name) { this.name = name; }

            public String getMain_phone() { return main_phone; }

            public void setMain_phone(String main_phone) { this.main_phone = main_phone; }

            public String getDistrict() { return district; }

            public void setDistrict(String district) { this.district = district; }

            public String getProvince() { return province; }

            public void setProvince(String province) { this.province = province; }

            public String getCity() { return city; }

            public void setCity(String city) { this.city = city; }

            public String getAddress() { return address; }

            public void setAddress(String address) { this.address = address; }

            public String getCityname() { return cityname; }

            public void setCityname(String cityname) { this.cityname = cityname; }

            public String getProvincename() { return provincename; }

            public void setProvincename(String provincename) { this.provincename = provincename; }

            public String getDistrictname() { return districtname; }

            public void setDistrictname(String districtname) { this.districtname = districtname; }

            public String getAddress_type() { return address_type; }

            public void setAddress_type(String address_type) { this.address_type = address_type; }

            public String getPost_code() { return post_code; }

            public void setPost_code(String post_code) { this.post_code = post_code; }
        }
    }
}
