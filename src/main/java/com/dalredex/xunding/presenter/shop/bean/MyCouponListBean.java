package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * Response wrapper for a coupon list: the payload sits in data, and the message fields come from
 * the base response.
 */
public class MyCouponListBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{27163, 27164});
        // SDK_INT is always positive on a device, so this branch never runs; it only keeps a
        // reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Native accessor; it can be called only after the static block above has run fixfunc for this
     * class.
     */
    public native DataBean getData();

    public native void setData(DataBean data);

    /**
     * Holds a count plus the coupon entries; count is a String, so callers must parse it before
     * doing arithmetic.
     */
    public static class DataBean {
        private String count;
        private List<ListBean> list;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{26399, 26400, 26401, 26402});
            // Never taken on a device, because SDK_INT is positive there.
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getCount();

        public native void setCount(String count);

        public native List<ListBean> getList();

        public native void setList(List<ListBean> list);

        /**
         * One coupon entry. Every field, timestamps and status included, is kept as a String
         * exactly as received.
         */
        public static class ListBean {
            private String id;
            private String shop_id;
            private String type;
            private String uid;
            private String add_time;
            private String receive_time;
            private String expired_time;
            private String use_time;
            private String status;
            private String use_uid;
            private String orders;
            private String remark;
            private String source_id;
            private String content;

            static {
                // binds the native accessors of this class
                fixHelper.fixfunc(new int[]{28139, 28140, 28141, 28142, 28143, 28144, 28145, 28146, 28147, 28148, 28149,
                        28150, 28151, 28152, 28153, 28154, 28155, 28156, 28157, 28158, 28159, 28160, 28161, 28162,
                        28163, 28164, 28165, 28166});
                // Fourteen fields with a getter and a setter each gives 28 native accessors, which
                // matches the 28 ids from 28139 to 28166 bound above.
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getId();

            public native void setId(String id);

            public native String getShop_id();

            public native void setShop_id(String shop_id);

            public native String getType();

            public native void setType(String type);

            public native String getUid();

            public native void setUid(String uid);

            public native String getAdd_time();

            public native void setAdd_time(String add_time);

            public native String getReceive_time();

            public native void setReceive_time(String receive_time);

            public native String getExpired_time();

            public native void setExpired_time(String expired_time);

            public native String getUse_time();

            public native void setUse_time(String use_time);

            public native String getStatus();

            public native void setStatus(String status);

            public native String getUse_uid();

            public native void setUse_uid(String use_uid);

            public native String getOrders();

            public native void setOrders(String orders);

            public native String getRemark();

            public native void setRemark(String remark);

            public native String getSource_id();

            public native void setSource_id(String source_id);

            public native String getContent();

            public native void setContent(String content);
        }
    }
}
