package com.dalredex.xunding.utils;

/**
 * 公共配置：图片地址的前缀
 */
public class Config {
    // 服务器返回的图片路径是相对路径，接在服务器地址后面
    public static String ImageURL = Default.ip;
}
