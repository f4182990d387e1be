/*
 * Getter-only apart from DataBean.age. code, msg and data are read from the parsed reply.
 */
package com.dalredex.xunding.bean;

/**
 * Reply of the log-in request (Default.loginName): the signed-in user and the token.
 */
public class UserLoginBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * APP.user starts as an empty instance, whose string getters return null and whose ints are 0.
     */
    public static class DataBean {
        private String uid;
        private String token;
        private String phone;
        private String username;
        private String user_head;
        /**
         * An int, so an unset value reads as 0, which means not set.
         */
        private int paypwd;     //是否已设置支付密码：1 已设置
        private String city;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }

        public String getUser_head() {
            return user_head;
        }

        public int getPaypwd() {
            return paypwd;
        }

        public String getCity() {
            return city;
        }

        /** 年龄（首页按年龄限制的活动要看） */
        public int age;
    }
}
