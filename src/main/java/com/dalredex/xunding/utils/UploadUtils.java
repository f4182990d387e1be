/*
 * Prefixes Default.ip to a server-relative image path, adding a slash when the path lacks one.
 * Null, empty and http paths are returned unchanged.
 */
package com.dalredex.xunding.utils;

/**
 * 上传图片的地址：服务器给出的相对路径补全为完整地址
 */
public class UploadUtils {
    public static String appendImagePath(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return Default.ip + (path.startsWith("/") ? "" : "/") + path;
    }
}
