package com.dalredex.xunding.presenter.home.bean;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * Response for the system message list.
 */
public class SystemMsgBean extends NetUtils.BaseMsgResonse {

    private DataBean data;

    static {
        fixHelper.fixfunc(new int[]{18325, 18326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native DataBean getData();

    public native void setData(DataBean data);

    /**
     * count arrives as a string. Parse it before comparing it with list.size().
     */
    public static class DataBean {

        private String count;
        private List<ListBean> list;

        static {
            // Four ids match two getter/setter pairs.
            fixHelper.fixfunc(new int[]{31427, 31428, 31429, 31430});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getCount();

        public native void setCount(String count);

        public native List<ListBean> getList();

        public native void setList(List<ListBean> list);

        public static class ListBean {

            private String id;
            private String uid;
            private String title;
            /**
             * The JSON key "msg" is stored in msgX. The annotation, not the field name, decides
             * the key, so the field can be renamed freely but the annotation cannot be dropped.
             */
            @SerializedName("msg")
            private String msgX;
            private String send_time;
            private String status;
            private String is_del;

            static {
                // Fourteen ids match seven fields, each with a getter and a setter.
                fixHelper.fixfunc(new int[]{8931, 8932, 8933, 8934, 8935, 8936, 8937, 8938, 8939, 8940, 8941, 8942,
                        8943, 8944});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

            public native String getId();

            public native void setId(String id);

            public native String getUid();

            public native void setUid(String uid);

            public native String getTitle();

            public native void setTitle(String title);

            public native String getMsgX();

            public native void setMsgX(String msgX);

            public native String getSend_time();

            public native void setSend_time(String send_time);

            public native String getStatus();

            public native void setStatus(String status);

            public native String getIs_del();

            public native void setIs_del(String is_del);
        }
    }
}
