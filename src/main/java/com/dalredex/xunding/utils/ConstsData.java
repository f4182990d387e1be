/*
 * Live-streaming endpoint paths, all relative to BASE_URL, plus the key names used for saved
 * values and request parameters. The token and user keys reuse Default's constants, so lookups
 * through either class use the same key strings.
 */
package com.dalredex.xunding.utils;

/**
 * 直播部分的接口地址与本地保存的键（键与 SharePrefrenceUtil 用的一致）
 */
public class ConstsData {

    public static final String BASE_URL = Default.ip;

    public static final String G_SHOP_VIDEO_INFO = "/mobile/tv/shop_video";
    public static final String LIVE_PRE_LIST = "/mobile/tv/pre_list";
    public static final String REWARD_RANK = "/mobile/tvlist/reward_sort";
    public static final String LIVE_INFO = "/mobile/tv/live_info";

    public static final String G_LIVE_ID = "/mobile/tv/live_create";
    public static final String LOGIN_TOKEN = Default.USER_TOKEN;
    public static final String SEPARATE_TYPE = "separate_type";
    public static final String SEPARATE_USER = "separate_user";

    /**
     * The nested classes only group key names; SHOP_NAME is the one user key not taken from
     * Default.
     */
    public static class UserInfo {
        public static final String USER_ID = Default.USER_UID;
        public static final String TOKEN = Default.USER_TOKEN;
        public static final String SHOP_ID = Default.USER_SHOP_ID;
        public static final String SHOP_NAME = "shopName";
    }

    public static class Goods {
        public static final String GOODS_ID = "gid";
    }

    public static class InternetId {
        public static final String LIVE_ID = "live_id";
    }
}
