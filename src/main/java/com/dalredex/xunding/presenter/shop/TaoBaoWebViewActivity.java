/*
 * Web view of one order's logistics page, built on WebViewActivity by rewriting its url extra.
 */
package com.dalredex.xunding.presenter.shop;

import android.os.Bundle;

import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import com.dalredex.xunding.utils.Default;

/**
 * 物流平台页面：订单（intent 的 oid）的物流页
 */
public class TaoBaoWebViewActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so any read of the url extra during creation sees
        // Default.shopOrderLogistics followed directly by the oid.
        getIntent().putExtra("url", Default.shopOrderLogistics + getIntent().getStringExtra("oid"));
        super.onCreate(savedInstanceState);
    }
}
