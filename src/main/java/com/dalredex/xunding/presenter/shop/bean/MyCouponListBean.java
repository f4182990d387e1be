/*
 * Holds a coupon list result as a three-level tree. The outer type adds one data reference to the
 * NetUtils response base it extends, DataBean carries a count and a list, and each ListBean is one
 * flat record of String fields. Every accessor reads or replaces a single field directly, with no
 * copying, parsing or checks, so a list passed to setList is shared with the caller and later
 * changes to it show through getList. All fields start null until a setter assigns them.
 */
package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class MyCouponListBean extends NetUtils.BaseMsgResonse {
    /**
     * Stays null until setData runs, and getData never creates an empty DataBean, so callers must
     * null-check it before reading count or list.
     */
    private DataBean data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{27163, 27164});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Kept as text rather than a number, so a caller needing arithmetic must parse it. Nothing
         * here ties it to the size of list, so a count of "10" can sit beside a list of 3 entries.
         */
        private String count;
        /**
         * Stored by reference and may be null as well as empty; a caller iterating it must treat
         * the two states differently.
         */
        private List<ListBean> list;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{26399, 26400, 26401, 26402});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getCount() { return count; }

        public void setCount(String count) { this.count = count; }

        public List<ListBean> getList() { return list; }

        public void setList(List<ListBean> list) { this.list = list; }

        /**
         * Every field is a String, including the time and status fields, so ordering or comparing
         * them, for example by expired_time, depends on the text format and must be done by the
         * caller.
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
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getId() { return id; }

            public void setId(String id) { this.id = id; }

            public String getShop_id() { return shop_id; }

            public void setShop_id(String shop_id) { this.shop_id = shop_id; }

            public String getType() { return type; }

            public void setType(String type) { this.type = type; }

            public String getUid() { return uid; }

            public void setUid(String uid) { this.uid = uid; }

            public String getAdd_time() { return add_time; }

            public void setAdd_time(String add_time) { this.add_time = add_time; }

            public String getReceive_time() { return receive_time; }

            public void setReceive_time(String receive_time) { this.receive_time = receive_time; }

            public String getExpired_time() { return expired_time; }

            public void setExpired_time(String expired_time) { this.expired_time = expired_time; }

            public String getUse_time() { return use_time; }

            public void setUse_time(String use_time) { this.use_time = use_time; }

            public String getStatus() { return status; }

            public void setStatus(String status) { this.status = status; }

            public String getUse_uid() { return use_uid; }

            public void setUse_uid(String use_uid) { this.use_uid = use_uid; }

            public String getOrders() { return orders; }

            public void setOrders(String orders) { this.orders = orders; }

            public String getRemark() { return remark; }

            public void setRemark(String remark) { this.remark = remark; }

            public String getSource_id() { return source_id; }

            public void setSource_id(String source_id) { this.source_id = source_id; }

            public String getContent() { return content; }

            public void setContent(String content) { this.content = content; }
        }
    }
}
