/*
 * Resolves server-relative paths against Default.ip; null, empty and http-prefixed paths come back
 * unchanged.
 */
package com.dalredex.xunding.net;

import com.dalredex.xunding.utils.Default;

/**
 * 服务器返回的相对路径转成完整地址
 */
public class NetCode {

    public static String getFullPath(String path) {
        if (path == null || path.length() == 0 || path.startsWith("http")) {
            return path;
        }
        // A slash is added only when missing, so "img/a.png" and "/img/a.png" both become
        // Default.ip + "/img/a.png".
        return Default.ip + (path.startsWith("/") ? "" : "/") + path;
    }
}
