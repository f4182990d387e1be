package com.dalredex.xunding.presenter.home.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * Unlike the other responses, data here is a JSON array of shops, not an object.
 */
public class MapShopListBean extends NetUtils.BaseMsgResonse {


    private List<DataBean> data;

    static {
        fixHelper.fixfunc(new int[]{20283, 20284});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native List<DataBean> getData() ;
    public native void setData(List<DataBean> data) ;

    /**
     * One shop entry. The coordinates shop_longitude and shop_latitude are strings and must be
     * parsed before any numeric use.
     */
    public static class DataBean {

        private String id;
        private String status;
        private String is_show;
        private String addtime;
        private String addip;
        private String uid;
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
        private String start_time;
        private String end_time;
        private String user_type;
        private String user_name;
        private String user_head;
        private String recommend_reason;
        private String is_online;
        private String shop_longitude;
        private String shop_latitude;
        private String shop_thumb_door_img;
        private String sell_num;
        /**
         * licai_num and dazhe_num are ints, so a missing key reads as 0, and a non-integer value
         * makes Gson fail the parse.
         */
        private int licai_num;
        private int dazhe_num;
        private String province;
        private String city;
        private String district;
        private String url;
        /**
         * The element type is unspecified, so Gson produces its default types for each element
         * rather than Strings.
         */
        private List<?> shop_builtin_img;
        private List<?> shop_thumb_builtin_img;

        static {
            // 67 ids: 35 fields give 70 accessors, less the 3 setters not declared for sell_num,
            // licai_num and dazhe_num.
            fixHelper.fixfunc(new int[]{19261, 19262, 19263, 19264, 19265, 19266, 19267, 19268, 19269, 19270, 19271,
                    19272, 19273, 19274, 19275, 19276, 19277, 19278, 19279, 19280, 19281, 19282, 19283, 19284, 19285,
                    19286, 19287, 19288, 19289, 19290, 19291, 19292, 19293, 19294, 19295, 19296, 19297, 19298, 19299,
                    19300, 19301, 19302, 19303, 19304, 19305, 19306, 19307, 19308, 19309, 19310, 19311, 19312, 19313,
                    19314, 19315, 19316, 19317, 19318, 19319, 19320, 19321, 19322, 19323, 19324, 19325, 19326, 19327});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getId() ;

        public native void setId(String id) ;

        public native String getStatus() ;

        public native void setStatus(String status) ;

        public native String getIs_show() ;

        public native void setIs_show(String is_show) ;

        public native String getAddtime() ;

        public native void setAddtime(String addtime) ;

        public native String getAddip() ;

        public native void setAddip(String addip) ;

        public native String getUid() ;

        public native void setUid(String uid) ;

        public native String getJuli() ;

        public native void setJuli(String juli) ;

        public native String getReal_name() ;

        public native void setReal_name(String real_name) ;

        public native String getIdcard() ;

        public native void setIdcard(String idcard) ;

        public native String getShoper_card1() ;

        public native void setShoper_card1(String shoper_card1) ;

        public native String getShoper_card2() ;

        public native void setShoper_card2(String shoper_card2) ;

        public native String getShop_name() ;

        public native void setShop_name(String shop_name) ;

        public native String getShop_door_img() ;

        public native void setShop_door_img(String shop_door_img) ;

        public native String getShop_phone() ;

        public native void setShop_phone(String shop_phone) ;

        public native String getShop_type() ;

        public native void setShop_type(String shop_type) ;

        public native String getShop_address() ;

        public native void setShop_address(String shop_address) ;

        public native String getStart_time() ;

        public native void setStart_time(String start_time) ;

        public native String getEnd_time() ;

        public native void setEnd_time(String end_time) ;

        public native String getUser_type() ;

        public native void setUser_type(String user_type) ;

        public native String getUser_name() ;

        public native void setUser_name(String user_name) ;

        public native String getUser_head() ;

        public native void setUser_head(String user_head) ;

        public native String getRecommend_reason() ;

        public native void setRecommend_reason(String recommend_reason) ;

        public native String getIs_online() ;

        public native void setIs_online(String is_online) ;

        public native String getShop_longitude() ;

        public native void setShop_longitude(String shop_longitude) ;

        public native String getShop_latitude() ;

        public native void setShop_latitude(String shop_latitude) ;

        public native String getShop_thumb_door_img() ;

        public native void setShop_thumb_door_img(String shop_thumb_door_img) ;

        /**
         * Only getters exist for this field and the two counts below. Gson still writes all three
         * through their fields.
         */
        public native String getSell_num() ;

        public native int getLicai_num() ;

        public native int getDazhe_num() ;

        public native String getProvince() ;

        public native void setProvince(String province) ;

        public native String getCity() ;

        public native void setCity(String city) ;

        public native String getDistrict() ;

        public native void setDistrict(String district) ;

        public native String getUrl() ;

        public native void setUrl(String url) ;

        public native List<?> getShop_builtin_img() ;

        public native void setShop_builtin_img(List<?> shop_builtin_img) ;

        public native List<?> getShop_thumb_builtin_img() ;

        public native void setShop_thumb_builtin_img(List<?> shop_thumb_builtin_img) ;
    }
}
