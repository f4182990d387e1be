package com.dalredex.xunding.presenter.my;

import android.os.Environment;

/**
 * 我的页面用到的常量。
 */
public class Constants {

    /** 推广二维码图片的保存目录 */
    public static final String QUICK_MARK_PATH = Environment.getExternalStorageDirectory() + "/xunding/quickmark";

    /**
     * 二维码服务和推广注册页所在的地址；设置 xunding.portal（系统属性）可指向别的服务器。
     */
    public static String QUICK_MARK_HOST = System.getProperty("xunding.portal", "http://portal.example");

    /** 我发布的商品详情 */
    public static String maintainOrderDetailUrl = com.dalredex.xunding.utils.Default.ip + "/mobile/myrelease/goodsdetail";
}
