package com.dalredex.xunding.utils;

/**
 * 直播间 socket 的地址（与 LiveSocketManager 同一设置 xunding.live.host / xunding.live.port）
 */
public class ComonUtils {
    public static final String HOST = System.getProperty("xunding.live.host", "203.0.113.10");
    /**
     * A port property that is not numeric throws NumberFormatException when the class loads.
     */
    public static final int SOCKET_PORT = Integer.parseInt(System.getProperty("xunding.live.port", "8997"));
}
