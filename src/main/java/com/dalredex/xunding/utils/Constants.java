package com.dalredex.xunding.utils;

/**
 * 各功能的接口地址与常量（地址都从 Default.ip 起）。
 */
public class Constants {

    /** 地区（省/市/县区）列表，?pid= 上级编号；每级列表前有一行"不限"（编号 1） */
    public static String AREA = Default.ip + "/mobile/common/getArea";
}
