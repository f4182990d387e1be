/*
 * Send callback for the price-input dialog, shared by both edit buttons. It reads the entered text
 * and submits it as the new price through submitAlter.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import android.widget.TextView;
import com.dalredex.xunding.R;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodManagerBean;

class ShopGoodManagerFragment$MyShangpinAdapter$2 implements View.OnClickListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;
    final ShopGoodManagerBean.DataBean val$myShangpinBean;

    static {
        fixHelper.fixfunc(new int[]{23589, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$2(ShopGoodManagerFragment.MyShangpinAdapter adapter, ShopGoodManagerBean.DataBean bean) {
        this.this$1 = adapter;
        val$myShangpinBean = bean;
    }

    /**
     * The input field is found through the clicked view's parent, so the send button and the field
     * with id input_et_content must share that parent. Any non-blank text is passed on without a
     * numeric check.
     */
    @Override
    public void onClick(View view) {
        // 输入框的发送键：价格不为空才提交（为空时输入框自己提示）
        String price = ((TextView) ((View) view.getParent()).findViewById(R.id.input_et_content)).getText().toString().trim();
        if (!price.isEmpty()) {
            this$1.submitAlter(val$myShangpinBean.getGoods_id(), price);
        }
    }
}
