package com.dalredex.xunding.presenter.main.bean;

/**
 * 我的好友（下级）列表；FriendAdapter 每行显示一个 ListBean。
 */
public class MyContractBean {

    public static class DataBean {

        public static class ListBean {
            private String username;
            private String phone;
            private String user_head;
            private String addtime;

            public String getUsername() {
                return username;
            }

            public String getPhone() {
                return phone;
            }

            public String getUser_head() {
                return user_head;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
