/*
 * Confirm button of the pin-price dialog. It posts the user token and the goods id to the
 * submitSortPrice endpoint.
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

class ShopGoodManagerFragment$MyShangpinAdapter$16$2 implements View.OnClickListener {
    final ShopGoodManagerFragment$MyShangpinAdapter$16 this$2;
    final AlertDialog val$alertDialog;

    static {
        fixHelper.fixfunc(new int[]{29221, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$16$2(ShopGoodManagerFragment$MyShangpinAdapter$16 listener, AlertDialog dialog) {
        this.this$2 = listener;
        val$alertDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String token = SharePrefrenceUtil.getUserToken();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The goods id comes from the enclosing $16 listener, which received it from submitTop, so
        // this class holds only the dialog itself.
        params.put("gid", this$2.val$gid);
        // The token read above is also handed to the reply listener. So is this object, through
        // which that listener reaches the dialog it closes.
        NetUtils.getInstance().post(Default.submitSortPrice, params, NetUtils.BaseMsgResonse.class, new ShopGoodManagerFragment$MyShangpinAdapter$16$2$1(this, token), null);
    }
}
