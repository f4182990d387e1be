/*
 * Builds the order tabs from the server's tab list. For each entry it creates a
 * ShopOrderManagerListFragment2 with the entry id, links it to the activity, records it in
 * shopFragmentList, and adds it and its type name to the adapter. It then attaches the adapter to
 * the pager.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class ShopOrderManagerActivity$2 implements NetUtils.IResponseListener {
    final ShopOrderManagerActivity this$0;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{22808, 22809});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderManagerActivity$2(ShopOrderManagerActivity activity) {
        this.this$0 = activity;
    }

    public void onSuccess(ShopOrderManagerActivity.TableBean tableBean) {
        // A failure code or a null data list only shows the reason. No tabs are made then, so the
        // pager gets no adapter.
        if (tableBean.getCode() != NetUtils.SUCCES_CODE || tableBean.getData() == null) {
            android.widget.Toast.makeText(this$0, NetUtils.parseReason(tableBean), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        for (ShopOrderManagerActivity.TableBean.Bean bean : tableBean.getData()) {
            com.dalredex.xunding.presenter.shop.fragment.ShopOrderManagerListFragment2 fragment =
                    new com.dalredex.xunding.presenter.shop.fragment.ShopOrderManagerListFragment2(bean.getId());
            fragment.setOrderManagerActivity(this$0);
            this$0.shopFragmentList.add(fragment);
            // Fragment and title are added in the same loop step, so page i always carries the
            // title of entry i.
            ShopOrderManagerActivity.access$100(this$0).addFragments(fragment);
            ShopOrderManagerActivity.access$100(this$0).addTitle(bean.getType_name());
        }
        // The adapter is set once, after the loop, so the pager gets the full page list at once.
        // An empty list gives a pager with no pages.
        ShopOrderManagerActivity.access$000(this$0).setAdapter(ShopOrderManagerActivity.access$100(this$0));
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((ShopOrderManagerActivity.TableBean) response);
    }
}
