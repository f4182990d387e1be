/*
 * Gson type token for ArrayList<ShopSetClassifyBean>, used by MyShopSetActivity.onActivityResult
 * to parse the category JSON; subclassing keeps the generic type at runtime.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.google.gson.reflect.TypeToken;
import com.dalredex.xunding.presenter.shop.bean.ShopSetClassifyBean;

import java.util.ArrayList;

class ShopClassifyTypeToken extends TypeToken<ArrayList<ShopSetClassifyBean>> {
    final MyShopSetActivity activity;

    ShopClassifyTypeToken(MyShopSetActivity activity) {

        this.activity = activity;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
