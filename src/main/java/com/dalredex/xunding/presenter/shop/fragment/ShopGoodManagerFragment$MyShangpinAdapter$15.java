/*
 * Confirm button of the delete dialog. It posts the user token and the goods id to the
 * deleteMyShopOrder endpoint and hands the reply to the $15$1 listener, which closes the dialog
 * and updates the list.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.NetUtils;
import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ShopGoodManagerFragment$MyShangpinAdapter$15 implements View.OnClickListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;
    final String val$gid;
    final AlertDialog val$alertDialog;
    /**
     * Position and dialog are kept here because the reply listener reaches them through this
     * object rather than holding its own copies.
     */
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{12970, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$15(ShopGoodManagerFragment.MyShangpinAdapter adapter, String gid, AlertDialog dialog, int position) {
        this.this$1 = adapter;
        val$gid = gid;
        val$alertDialog = dialog;
        val$position = position;
    }

    @Override
    public void onClick(View view) {
        Map<String, String> params = new HashMap<>();
        // The token is read at click time, not at bind time.
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("gid", val$gid);
        NetUtils.getInstance().post(Default.deleteMyShopOrder, params, NetUtils.BaseMsgResonse.class, new ShopGoodManagerFragment$MyShangpinAdapter$15$1(this), null);
    }
}
