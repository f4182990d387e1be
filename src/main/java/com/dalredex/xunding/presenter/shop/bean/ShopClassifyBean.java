/*
 * Holds a classification result. The outer type wraps one DataBean, which pairs an int fee with a
 * TypeBean, and TypeBean holds an int slide plus three separate lists named all, online and line.
 * AllBean, OnlineBean and LineBean share the same id and type_name shape but are distinct classes,
 * so a List<AllBean> cannot be passed to setOnline or setLine without building new objects.
 * Accessors only read or replace a field, and lists are kept by reference.
 */
package com.dalredex.xunding.presenter.shop.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

public class ShopClassifyBean extends NetUtils.BaseMsgResonse {

    /**
     * Null until setData is called, so readers must null-check it before going further into the
     * tree.
     */
    private DataBean data;

    static {
        // binds the native accessors of this class
        fixHelper.fixfunc(new int[]{20332, 20333});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private TypeBean type;
        /**
         * A primitive int, so an unset fee reads 0 and cannot be told apart from an explicit fee
         * of 0.
         */
        private int fee;

        static {
            // binds the native accessors of this class
            fixHelper.fixfunc(new int[]{14615, 14616, 14617, 14618});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public TypeBean getType() { return type; }

        public void setType(TypeBean type) { this.type = type; }

        public int getFee() { return fee; }

        public void setFee(int fee) { this.fee = fee; }

        public static class TypeBean {
            /**
             * Also a primitive int, so it defaults to 0 when never set, and that 0 looks the same
             * as a real value of 0.
             */
            private int slide;
            /**
             * Each of the three lists may independently be null, empty or filled. Nothing here
             * keeps them consistent with each other.
             */
            private List<AllBean> all;
            private List<OnlineBean> online;
            private List<LineBean> line;

            static {
                // binds the native accessors of this class
                fixHelper.fixfunc(new int[]{18044, 18045, 18046, 18047, 18048, 18049, 18050, 18051});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public int getSlide() { return slide; }

            public void setSlide(int slide) { this.slide = slide; }

            public List<AllBean> getAll() { return all; }

            public void setAll(List<AllBean> all) { this.all = all; }

            public List<OnlineBean> getOnline() { return online; }

            public void setOnline(List<OnlineBean> online) { this.online = online; }

            public List<LineBean> getLine() { return line; }

            public void setLine(List<LineBean> line) { this.line = line; }

            public static class AllBean {
                /**
                 * The id is a primitive int here, unlike the String ids used by the other beans in
                 * this package, so code that matches these records against those must convert one
                 * side.
                 */
                private int id;
                private String type_name;

                static {
                    // binds the native accessors of this class
                    fixHelper.fixfunc(new int[]{17391, 17392, 17393, 17394});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                public int getId() { return id; }

                public void setId(int id) { this.id = id; }

                public String getType_name() { return type_name; }

                public void setType_name(String type_name) { this.type_name = type_name; }
            }

            public static class OnlineBean {
                private int id;
                private String type_name;

                static {
                    // binds the native accessors of this class
                    fixHelper.fixfunc(new int[]{19175, 19176, 19177, 19178});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                public int getId() { return id; }

                public void setId(int id) { this.id = id; }

                public String getType_name() { return type_name; }

                public void setType_name(String type_name) { this.type_name = type_name; }
            }

            public static class LineBean {
                private int id;
                private String type_name;

                static {
                    // binds the native accessors of this class
                    fixHelper.fixfunc(new int[]{15447, 15448, 15449, 15450});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                public int getId() { return id; }

                public void setId(int id) { this.id = id; }

                public String getType_name() { return type_name; }

                public void setType_name(String type_name) { this.type_name = type_name; }
            }
        }
    }
}
