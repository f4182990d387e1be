/*
 * Keeps one reusable Gson per GsonUtil object to turn JSON text into the given class.
 */
package com.dalredex.xunding.utils;

import com.google.gson.Gson;

/**
 * Gson 解析工具：把接口返回的 JSON 转成 bean。
 */
public class GsonUtil {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
