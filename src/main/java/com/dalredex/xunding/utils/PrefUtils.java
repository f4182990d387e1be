/*
 * Reads one string from the private SharedPreferences file Default.SPNAME, and returns defValue
 * when the key is absent.
 */
package com.dalredex.xunding.utils;

import android.content.Context;

/**
 * 读保存的用户信息（与 SharePrefrenceUtil 同一个存储 Default.SPNAME）。
 */
public class PrefUtils {

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(Default.SPNAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
