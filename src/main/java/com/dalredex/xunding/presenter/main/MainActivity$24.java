/*
 * Shop entry of MainActivity's more popup. It closes the popup and posts the saved token to
 * Default.getShopState, asking NetUtils to parse the reply as ShopStateBean. MainActivity$24$3
 * then builds the dialog that matches the returned state.
 */
package com.dalredex.xunding.presenter.main;

import java.util.Map;
import java.util.HashMap;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.Default;
import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.ali.fixHelper;

class MainActivity$24 implements View.OnClickListener {
    final PopupWindow val$popupWindow;

    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{23253, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$24(MainActivity outer, PopupWindow popupWindow) {
        this.this$0 = outer;
        this.val$popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        val$popupWindow.dismiss();
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        // Nothing appears until the reply arrives, because the dialog is built only inside the
        // listener.
        NetUtils.getInstance().post(Default.getShopState, params, ShopStateBean.class, new MainActivity$24$3(this), null);
    }

}
