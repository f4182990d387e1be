/*
 * Handles the shop state response requested when the shop center entry is tapped. The state string
 * chooses the outcome: "2" opens MyPublishShopActivity directly, "1" and "3" show an AlertDialog
 * about a pending or rejected application, and any other state, including a failed response,
 * offers to open a shop. Each dialog gets a pair of listeners from UserCenterFragment$5$1 to $5$6;
 * all six dismiss it, and two of them also start an activity.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.ShopStateBean;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.AlertDialog;
import android.content.Intent;

class UserCenterFragment$5 implements NetUtils.IResponseListener<ShopStateBean> {
    final /* synthetic */ UserCenterFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{28957, 28958});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$5(UserCenterFragment userCenterFragment) {
        this.this$0 = userCenterFragment;
    }

    public void onSuccess(ShopStateBean shopStateBean) {
        if (this$0.getActivity() == null) {
            return;
        }
        // A non-success code counts as no data, and no data becomes state "0", which falls through
        // to the open-shop dialog instead of failing.
        ShopStateBean.DataBean data = shopStateBean.getCode() == NetUtils.SUCCES_CODE ? shopStateBean.getData() : null;
        String state = data == null ? "0" : data.getState();
        if ("2".equals(state)) {
            this$0.startActivity(new Intent(this$0.getActivity(), MyPublishShopActivity.class));
            return;
        }
        AlertDialog alertDialog = new AlertDialog(this$0.getActivity());
        alertDialog.setTitle("提示");
        if ("1".equals(state)) {
            alertDialog.setMessage("入驻申请审核中，请耐心等待");
            alertDialog.setPositiveButton("知道了", new UserCenterFragment$5$3(this, alertDialog));
            alertDialog.setNegativeButton("取消", new UserCenterFragment$5$4(this, alertDialog));
        } else if ("3".equals(state)) {
            // data cannot be null here, because state "3" can only have come from data.getState().
            alertDialog.setMessage("入驻申请未通过：" + data.getReason());
            alertDialog.setPositiveButton("重新申请", new UserCenterFragment$5$5(this, alertDialog));
            alertDialog.setNegativeButton("取消", new UserCenterFragment$5$6(this, alertDialog));
        } else {
            alertDialog.setMessage("您还没有店铺，是否去开店？");
            alertDialog.setPositiveButton("去开店", new UserCenterFragment$5$1(this, alertDialog));
            alertDialog.setNegativeButton("取消", new UserCenterFragment$5$2(this, alertDialog));
        }
        alertDialog.showAlter();
    }
}
