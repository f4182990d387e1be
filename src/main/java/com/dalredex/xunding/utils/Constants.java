package com.dalredex.xunding.utils;

/**
 * 各功能的接口地址与常量（地址都从 Default.ip 起）。
 */
public class Constants {

    /** 地区（省/市/县区）列表，?pid= 上级编号；每级列表前有一行"不限"（编号 1） */
    public static String AREA = Default.ip + "/mobile/common/getArea";

    /** 直播部分：直播间在售商品、红包档位 */
    public static String BASE_URL = Default.ip;
    public static String G_LIVESHOPPING_LIST = "/mobile/tv/live_goods";
    public static String GET_SHOP_PRODUCT_LIST = "/mobile/tv/red_packet_list";
}
