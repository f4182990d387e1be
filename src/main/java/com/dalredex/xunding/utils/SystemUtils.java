package com.dalredex.xunding.utils;

import android.content.res.Resources;

/**
 * 设备信息
 */
public class SystemUtils {
    /** 屏幕宽度（像素） */
    public static int DisplayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
}
