/*
 * Opens ShopShequNewActivity for the tapped shop, passing its id as suid and its title as title.
 * The shop is read from the adapter's list at tap time, using the position fixed at bind time, and
 * the activity is started from the tapped view's context.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.ShopShequNewActivity;
import com.dalredex.xunding.bean.ShopBean;

class ShopItemClickListener implements View.OnClickListener {
    final int position;
    final ShopAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{29061, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

   ShopItemClickListener(ShopAdapter shopAdapter, int position) {
        this.adapter = shopAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 打开该商家的商品列表
        ShopBean bean = ShopAdapter.access$000(adapter).get(position);
        Intent intent = new Intent(view.getContext(), ShopShequNewActivity.class);
        intent.putExtra("suid", bean.getId());
        intent.putExtra("title", bean.getTitle());
        view.getContext().startActivity(intent);
    }
}
