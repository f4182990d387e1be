/*
 * Anonymous TypeToken subclass that captures the generic type ArrayList<ShopSetClassifyBean>, so
 * ShopClassify2Activity.initDate can have Gson build a typed list from the incoming JSON.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.google.gson.reflect.TypeToken;
import com.dalredex.xunding.presenter.shop.bean.ShopSetClassifyBean;

import java.util.ArrayList;

class ShopClassify2Activity$1
        extends TypeToken<ArrayList<ShopSetClassifyBean>>
{
    final ShopClassify2Activity this$0;

    ShopClassify2Activity$1(ShopClassify2Activity this$0) {
        super();
        this.this$0 = this$0;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
