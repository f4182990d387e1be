package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for one shop item, made anew on every bind.
 */
class ShopItemClickListener implements View.OnClickListener {
    final int position;
    final ShopAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{29061, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

   /**
    * The position is fixed when the item is bound.
    */
   ShopItemClickListener(ShopAdapter shopAdapter, int position) {
        this.adapter = shopAdapter;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
