/*
 * Profile data for the My tab, set into public fields. All balances (gold, dingbi, medal, money)
 * arrive as text, and shop_id tells whether the user has a shop of their own.
 */
package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 我的-首页的用户信息（Default.getUserInfo）；UserCenterFragment 读取。
 */
public class UserInfoBean extends NetUtils.BaseMsgResonse {

    public DataBean data;

    public static class DataBean {
        public String uid;
        public String username;
        public String user_head;
        public String phone;
        public String addtime;      //注册时间
        public String level;        //商家等级
        public String sex;
        public String address;
        public String gold;         //金币
        public String dingbi;       //顶币
        public String medal;        //勋章
        public String money;        //现金
        public String registerurl;  //分享链接
        public String shop_id;      //自己的店铺（未开店为空）
        public String shop_name;
    }
}
