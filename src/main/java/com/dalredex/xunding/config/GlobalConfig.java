/*
 * Holds the service phone number, read once when the class loads.
 */
package com.dalredex.xunding.config;

/**
 * 全局配置：客服电话（首页"客服"拨打）；设置 xunding.service.phone（系统属性）可换号码
 */
public class GlobalConfig {

    public static String ServicePhone = System.getProperty("xunding.service.phone", "4000000000");
}
