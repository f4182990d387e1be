package com.dalredex.xunding.Fragment;

import com.dalredex.xunding.BaseActivity;

/**
 * 首页入口：代理商（首页按省份打开，extra "pro"）
 */
public class DailiActivity extends BaseActivity {
}
