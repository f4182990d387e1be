/*
 * Server base address for content requests, equal to Default.ip.
 */
package com.dalredex.xunding.utils;

/**
 * 内容服务的地址（与其余接口同一服务器）
 */
public class InterfaceUtils {
    public static final String COMMON_URL = Default.ip;
}
