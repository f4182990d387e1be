package com.dalredex.xunding.presenter.home.activity;

import com.dalredex.xunding.MyQrCodeActivity;

/**
 * 拓展：即我的推广二维码（MyQrCodeActivity）
 */
public class ExtendActivity extends MyQrCodeActivity {
}
