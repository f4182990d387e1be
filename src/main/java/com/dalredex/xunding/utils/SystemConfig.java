package com.dalredex.xunding.utils;

/**
 * 全局开关
 */
public class SystemConfig {
    /** 是否开放客服支持入口（系统消息页） */
    public static boolean isOpenPermission = false;
}
