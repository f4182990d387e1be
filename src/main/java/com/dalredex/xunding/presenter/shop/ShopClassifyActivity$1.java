/*
 * Anonymous TypeToken subclass that captures ArrayList<ShopSetClassifyBean>, so
 * ShopClassifyActivity.initDate can have Gson build a typed category list from the incoming JSON.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.google.gson.reflect.TypeToken;
import com.dalredex.xunding.presenter.shop.bean.ShopSetClassifyBean;

import java.util.ArrayList;

class ShopClassifyActivity$1
        extends TypeToken<ArrayList<ShopSetClassifyBean>> {
    final ShopClassifyActivity this$0;

    ShopClassifyActivity$1(ShopClassifyActivity this$0) {
        super();
        this.this$0 = this$0;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
