/*
 * Names the profile-page endpoints as copies of Default's fields and builds three web-page
 * addresses on Default.ip.
 */
package com.dalredex.xunding.utils;

/**
 * 个人资料页用到的接口地址，同 Default 一样接在 Default.ip 后面。
 */
public class ApiUtil {

    /**
     * These copy Default's values when this class loads, so later reassignment of the Default
     * fields is not seen here.
     */
    public static String userDeatial = Default.getUserInfo;
    public static String userUpdate = Default.setUserSex;
    public static String updateCustomerAddress = Default.setUserCity;
    public static String logout = Default.sign_out;

    /** 网页：下载新版本、等级介绍、实名认证（末尾接 token） */
    public static String APP_DOWNLOAD_URL = Default.ip + "/mobile/index/opentemplate?cla=Index&met=download";
    public static String Introducing_Personal_Front = Default.ip + "/mobile/index/opentemplate?cla=Member&met=level";
    /**
     * Ends with "token=" so the caller appends the token directly.
     */
    public static String realNameH5 = Default.ip + "/mobile/index/opentemplate?cla=Member&met=realname&token=";
}
