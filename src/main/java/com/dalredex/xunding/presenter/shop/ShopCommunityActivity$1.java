/*
 * Receives the category list for ShopCommunityActivity. Only a non-null reply with the success
 * code and non-null data builds the tabs, through access$000; any other reply leaves the screen
 * without tabs.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.ListLableBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopCommunityActivity$1 implements NetUtils.IResponseListener<ListLableBean>
{
    final ShopCommunityActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{27466, 27467});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopCommunityActivity$1(ShopCommunityActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(ListLableBean object) {
        if (object != null && object.getCode() == NetUtils.SUCCES_CODE && object.getData() != null) {
            ShopCommunityActivity.access$000(this$0, object.getData());
        }
    }
}
