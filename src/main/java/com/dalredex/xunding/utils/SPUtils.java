/*
 * Stores and reads single values in the preferences from SharePrefrenceUtil.getAppSp(). It also
 * turns a request bean into form parameters and adds the saved login token. The Context arguments
 * of put and get are not used.
 */
package com.dalredex.xunding.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 保存的用户信息（与 SharePrefrenceUtil 同一份存储），以及把请求 bean 转成表单参数
 */
public class SPUtils {

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = SharePrefrenceUtil.getAppSp().edit();
        // Integers and booleans keep their type. Everything else is stored as String.valueOf text,
        // so a Long 5 is saved as "5" and null is saved as "null".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // value when the call returns.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = SharePrefrenceUtil.getAppSp();
        // The read type is chosen from the default's type, so the default must match how put
        // stored the key. Any default other than Integer or Boolean must be a String or null.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    /**
     * bean 中已赋值的字符串与数字字段作为参数，另加登录 token
     */
    public static Map<String, String> getParams(Context context, Object bean) {
        Map<String, String> params = new HashMap<>();
        // Walks from the bean's class up its superclasses and stops before Object and
        // NetUtils.BaseMsgResonse, so fields of those two are never sent. Subclass fields are read
        // first, so a same-named superclass field with a value overwrites them.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class && c != NetUtils.BaseMsgResonse.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(bean);
                    // Null fields and fields of other types, such as Boolean or lists, are left
                    // out. For example, a field page = 2 becomes "page" -> "2".
                    if (value instanceof String || value instanceof Number) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    // 不可读的字段不作参数
                }
            }
        }
        // Put in last, so it replaces any bean field named token.
        params.put("token", SharePrefrenceUtil.getUserToken());
        return params;
    }
}
