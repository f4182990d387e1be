package com.dalredex.xunding.presenter.home.activity;

import com.dalredex.xunding.ShopIndexActivity;

/**
 * 商城：即商城首页（ShopIndexActivity）
 */
public class ShopActivity extends ShopIndexActivity {
}
