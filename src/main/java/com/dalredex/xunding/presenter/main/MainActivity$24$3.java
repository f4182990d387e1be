/*
 * Turns the shop-state reply requested by MainActivity$24 into one AlertDialog. A failed reply
 * only shows a toast. Otherwise the state string picks one of four message and button layouts, and
 * showAlter displays it. Every button listener receives the dialog so it can dismiss it.
 */
package com.dalredex.xunding.presenter.main;

import com.dalredex.xunding.view.AlertDialog;
import android.widget.Toast;
import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class MainActivity$24$3 implements NetUtils.IResponseListener {
    final MainActivity$24 this$1;

    static {
        fixHelper.fixfunc(new int[]{31944, 31945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$24$3(MainActivity$24 outer) {
        this.this$1 = outer;
    }

    public void onSuccess(ShopStateBean bean) {
        MainActivity activity = this$1.this$0;
        // Order matters: bean is tested for null before getCode. The toast falls back to
        // NetUtils.ERROR_MSG when there is no bean to take a reason from.
        if (bean == null || bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
            Toast.makeText(activity, bean == null ? NetUtils.ERROR_MSG : NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
            return;
        }
        ShopStateBean.DataBean data = bean.getData();
        AlertDialog alertDialog = new AlertDialog(activity);
        // States compare as strings: "2" is an existing shop, "1" an application under review, and
        // "3" a rejection shown with data.getReason(). Anything else, including null or "0", gets
        // the no-shop dialog.
        if ("2".equals(data.getState())) {
            // 已开店：店铺设置或发布商品
            alertDialog.setTitle(data.getShop_name());
            alertDialog.setMessage("管理你的店铺");
            alertDialog.setPositiveButton("店铺设置", new MainActivity$24$3$4(this, data, alertDialog));
            alertDialog.setNegativeButton("发布商品", new MainActivity$24$3$5(this, alertDialog));
        } else if ("1".equals(data.getState())) {
            alertDialog.setMessage("入驻申请审核中，请耐心等待");
            alertDialog.setPositiveButton("知道了", new MainActivity$24$3$3(this, alertDialog));
        } else if ("3".equals(data.getState())) {
            alertDialog.setMessage("入驻申请未通过：" + data.getReason());
            alertDialog.setPositiveButton("重新申请", new MainActivity$24$3$6(this, alertDialog));
            // Cancel here and in the no-shop branch reuses MainActivity$24$3$2, which only
            // dismisses.
            alertDialog.setNegativeButton("取消", new MainActivity$24$3$2(this, alertDialog));
        } else {
            alertDialog.setMessage("您还没有店铺，是否申请入驻？");
            alertDialog.setPositiveButton("申请入驻", new MainActivity$24$3$1(this, alertDialog));
            alertDialog.setNegativeButton("取消", new MainActivity$24$3$2(this, alertDialog));
        }
        alertDialog.showAlter();
    }

    @Override
    public void onSuccess(Object response) {
        // The cast matches the ShopStateBean class passed to NetUtils.post in MainActivity$24.
        onSuccess((ShopStateBean) response);
    }

}
