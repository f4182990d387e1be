/*
 * Holds a response with two payloads that nothing here links: data, a count plus a list of
 * ListBean messages, and result, a list of SystemMsgOperaBean items. Wrapping a ListBean into a
 * SystemMsgOperaBean is done through that class's constructor, not here. Each accessor reads or
 * writes one field directly; result has only a getter.
 */
package com.dalredex.xunding.presenter.home.bean;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class SystemMsgBean extends NetUtils.BaseMsgResonse {

    private DataBean data;

    static {
        fixHelper.fixfunc(new int[]{18325, 18326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    /**
     * Pairs a count with the message list; nothing here checks that count matches list.size(), so
     * "5" can sit beside three entries.
     */
    public static class DataBean {

        /**
         * Text, so compute with it only after Integer.parseInt, which throws on null or
         * non-numeric values.
         */
        private String count;
        private List<ListBean> list;

        static {
            fixHelper.fixfunc(new int[]{31427, 31428, 31429, 31430});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getCount() { return count; }

        public void setCount(String count) { this.count = count; }

        public List<ListBean> getList() { return list; }

        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {

            private String id;
            private String uid;
            private String title;
            /**
             * Gson reads and writes this value under the key msg; renaming msgX keeps that key,
             * and dropping the annotation would make Gson expect msgX.
             */
            @SerializedName("msg")
            private String msgX;
            private String send_time;
            private String status;
            private String is_del;

            static {
                fixHelper.fixfunc(new int[]{8931, 8932, 8933, 8934, 8935, 8936, 8937, 8938, 8939, 8940, 8941, 8942,
                        8943, 8944});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

            public String getId() { return id; }

            public void setId(String id) { this.id = id; }

            public String getUid() { return uid; }

            public void setUid(String uid) { this.uid = uid; }

            public String getTitle() { return title; }

            public void setTitle(String title) { this.title = title; }

            public String getMsgX() { return msgX; }

            public void setMsgX(String msgX) { this.msgX = msgX; }

            public String getSend_time() { return send_time; }

            public void setSend_time(String send_time) { this.send_time = send_time; }

            public String getStatus() { return status; }

            public void setStatus(String status) { this.status = status; }

            public String getIs_del() { return is_del; }

            public void setIs_del(String is_del) { this.is_del = is_del; }
        }
    }

    /** 推文收件箱（type inbox）的各条，连同删除与选中状态 */
    private List<SystemMsgOperaBean> result;

    /**
     * Getter only, so result is filled by direct field binding or not at all, and is null when the
     * payload has no result key.
     */
    public List<SystemMsgOperaBean> getResult() {
        return result;
    }
}
