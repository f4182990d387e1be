/*
 * Confirm button of the put-up dialog. It posts the token, the goods id and status "1" to the
 * submitDownShop endpoint, the same endpoint the take-down confirmation uses with "0".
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

class ShopGoodManagerFragment$MyShangpinAdapter$18 implements View.OnClickListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;
    final String val$gid;
    final int val$position;
    /**
     * The $18$1 reply listener reads the dialog and the position back through this object.
     */
    final AlertDialog val$alertDialog;

    static {
        fixHelper.fixfunc(new int[]{12826, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$18(ShopGoodManagerFragment.MyShangpinAdapter adapter, String gid, int position, AlertDialog dialog) {
        this.this$1 = adapter;
        val$gid = gid;
        val$position = position;
        val$alertDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("gid", val$gid);
        // Status is the only parameter that differs between this request and the one built by the
        // $13 listener.
        params.put("status", "1");
        NetUtils.getInstance().post(Default.submitDownShop, params, NetUtils.BaseMsgResonse.class, new ShopGoodManagerFragment$MyShangpinAdapter$18$1(this), null);
    }
}
