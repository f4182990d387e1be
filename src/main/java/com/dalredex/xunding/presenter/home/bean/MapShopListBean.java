/*
 * Holds a response whose data is a list of flat DataBean records with 35 values each. Almost all
 * values are text, coordinates and times included, so readers parse them; licai_num and dazhe_num
 * are ints, and the two image lists leave their element type open. Each accessor reads or writes
 * one field directly, and sell_num, licai_num and dazhe_num have getters only.
 */
package com.dalredex.xunding.presenter.home.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * Adds a list-valued data field to NetUtils.BaseMsgResonse, unlike the home beans whose data is a
 * single object.
 */
public class MapShopListBean extends NetUtils.BaseMsgResonse {


    /**
     * Null until set, which is a different state from an empty list; callers handle both before
     * showing records.
     */
    private List<DataBean> data;

    static {
        fixHelper.fixfunc(new int[]{20283, 20284});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    /**
     * A flat record; no value is derived from another here, so province, city and district are
     * never merged into shop_address by this class.
     */
    public static class DataBean {

        private String id;
        private String status;
        /**
         * Text flags like this and is_online must be compared with equals, since two equal strings
         * built separately can fail ==.
         */
        private String is_show;
        private String addtime;
        /**
         * Text here, unlike the Object-typed addip in HomeNewBean's special goods, so a non-string
         * JSON value cannot be held the same way.
         */
        private String addip;
        private String uid;
        /**
         * Text, so ordering records by it needs parsing first; as strings "9" sorts after "10".
         */
        private String juli;
        private String real_name;
        private String idcard;
        private String shoper_card1;
        private String shoper_card2;
        private String shop_name;
        private String shop_door_img;
        private String shop_phone;
        private String shop_type;
        private String shop_address;
        /**
         * No format is enforced on these times; comparing two as strings orders them correctly
         * only if both share one fixed-width format, e.g. "09:00" sorts before "18:00" but "9:00"
         * sorts after it.
         */
        private String start_time;
        private String end_time;
        private String user_type;
        private String user_name;
        private String user_head;
        private String recommend_reason;
        private String is_online;
        /**
         * Double.parseDouble on these coordinates throws NullPointerException for null and
         * NumberFormatException for non-numeric text, so guard before converting.
         */
        private String shop_longitude;
        private String shop_latitude;
        private String shop_thumb_door_img;
        /**
         * Has a getter but no setter, unlike the text values around it, so outside this class it
         * is read-only.
         */
        private String sell_num;
        /**
         * Primitive ints with getters only: 0 when never filled, which looks the same as a real 0,
         * and code outside this class cannot change them.
         */
        private int licai_num;
        private int dazhe_num;
        private String province;
        private String city;
        private String district;
        private String url;
        /**
         * The wildcard leaves the element type open, so check each element with instanceof before
         * use; through this type nothing but null can be added.
         */
        private List<?> shop_builtin_img;
        private List<?> shop_thumb_builtin_img;

        static {
            fixHelper.fixfunc(new int[]{19261, 19262, 19263, 19264, 19265, 19266, 19267, 19268, 19269, 19270, 19271,
                    19272, 19273, 19274, 19275, 19276, 19277, 19278, 19279, 19280, 19281, 19282, 19283, 19284, 19285,
                    19286, 19287, 19288, 19289, 19290, 19291, 19292, 19293, 19294, 19295, 19296, 19297, 19298, 19299,
                    19300, 19301, 19302, 19303, 19304, 19305, 19306, 19307, 19308, 19309, 19310, 19311, 19312, 19313,
                    19314, 19315, 19316, 19317, 19318, 19319, 19320, 19321, 19322, 19323, 19324, 19325, 19326, 19327});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getId() { return id; }

        public void setId(String id) { this.id = id; }

        public String getStatus() { return status; }

        public void setStatus(String status) { this.status = status; }

        public String getIs_show() { return is_show; }

        public void setIs_show(String is_show) { this.is_show = is_show; }

        public String getAddtime() { return addtime; }

        public void setAddtime(String addtime) { this.addtime = addtime; }

        public String getAddip() { return addip; }

        public void setAddip(String addip) { this.addip = addip; }

        public String getUid() { return uid; }

        public void setUid(String uid) { this.uid = uid; }

        public String getJuli() { return juli; }

        public void setJuli(String juli) { this.juli = juli; }

        public String getReal_name() { return real_name; }

        public void setReal_name(String real_name) { this.real_name = real_name; }

        public String getIdcard() { return idcard; }

        public void setIdcard(String idcard) { this.idcard = idcard; }

        public String getShoper_card1() { return shoper_card1; }

        public void setShoper_card1(String shoper_card1) { this.shoper_card1 = shoper_card1; }

        public String getShoper_card2() { return shoper_card2; }

        public void setShoper_card2(String shoper_card2) { this.shoper_card2 = shoper_card2; }

        public String getShop_name() { return shop_name; }

        public void setShop_name(String shop_name) { this.shop_name = shop_name; }

        public String getShop_door_img() { return shop_door_img; }

        public void setShop_door_img(String shop_door_img) { this.shop_door_img = shop_door_img; }

        public String getShop_phone() { return shop_phone; }

        public void setShop_phone(String shop_phone) { this.shop_phone = shop_phone; }

        public String getShop_type() { return shop_type; }

        public void setShop_type(String shop_type) { this.shop_type = shop_type; }

        public String getShop_address() { return shop_address; }

        public void setShop_address(String shop_address) { this.shop_address = shop_address; }

        public String getStart_time() { return start_time; }

        public void setStart_time(String start_time) { this.start_time = start_time; }

        public String getEnd_time() { return end_time; }

        public void setEnd_time(String end_time) { this.end_time = end_time; }

        public String getUser_type() { return user_type; }

        public void setUser_type(String user_type) { this.user_type = user_type; }

        public String getUser_name() { return user_name; }

        public void setUser_name(String user_name) { this.user_name = user_name; }

        public String getUser_head() { return user_head; }

        public void setUser_head(String user_head) { this.user_head = user_head; }

        public String getRecommend_reason() { return recommend_reason; }

        public void setRecommend_reason(String recommend_reason) { this.recommend_reason = recommend_reason; }

        public String getIs_online() { return is_online; }

        public void setIs_online(String is_online) { this.is_online = is_online; }

        public String getShop_longitude() { return shop_longitude; }

        public void setShop_longitude(String shop_longitude) { this.shop_longitude = shop_longitude; }

        public String getShop_latitude() { return shop_latitude; }

        public void setShop_latitude(String shop_latitude) { this.shop_latitude = shop_latitude; }

        public String getShop_thumb_door_img() { return shop_thumb_door_img; }

        public void setShop_thumb_door_img(String shop_thumb_door_img) { this.shop_thumb_door_img = shop_thumb_door_img; }

        public String getSell_num() { return sell_num; }

        public int getLicai_num() { return licai_num; }

        public int getDazhe_num() { return dazhe_num; }

        public String getProvince() { return province; }

        public void setProvince(String province) { this.province = province; }

        public String getCity() { return city; }

        public void setCity(String city) { this.city = city; }

        public String getDistrict() { return district; }

        public void setDistrict(String district) { this.district = district; }

        public String getUrl() { return url; }

        public void setUrl(String url) { this.url = url; }

        /**
         * Returns the stored list itself rather than a copy, so its contents seen here change if
         * the same list is altered elsewhere.
         */
        public List<?> getShop_builtin_img() { return shop_builtin_img; }

        public void setShop_builtin_img(List<?> shop_builtin_img) { this.shop_builtin_img = shop_builtin_img; }

        public List<?> getShop_thumb_builtin_img() { return shop_thumb_builtin_img; }

        public void setShop_thumb_builtin_img(List<?> shop_thumb_builtin_img) { this.shop_thumb_builtin_img = shop_thumb_builtin_img; }
    }
}
