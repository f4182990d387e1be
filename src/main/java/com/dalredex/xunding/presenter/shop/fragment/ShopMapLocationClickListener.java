/*
 * Click listener that ShopMapLocationFragment attaches to its location text view, holding a
 * reference to that fragment.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.view.View;

class ShopMapLocationClickListener implements View.OnClickListener {
    final ShopMapLocationFragment fragment;

    ShopMapLocationClickListener(ShopMapLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
