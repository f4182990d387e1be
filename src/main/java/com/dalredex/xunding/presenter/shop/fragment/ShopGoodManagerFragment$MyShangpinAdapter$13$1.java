/*
 * Handles the reply to the take-down request sent from the confirmation dialog. The server's
 * reason is shown in every case, and on success the row is removed locally and refreshRghtFragment
 * is called on the host activity.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;

import android.view.View;
import android.widget.Toast;
import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class ShopGoodManagerFragment$MyShangpinAdapter$13$1 implements NetUtils.IResponseListener {
    final ShopGoodManagerFragment$MyShangpinAdapter$13 this$2;

    static {
        fixHelper.fixfunc(new int[]{17325, 17326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$13$1(ShopGoodManagerFragment$MyShangpinAdapter$13 listener) {
        this.this$2 = listener;
    }

    public void onSuccess(NetUtils.BaseMsgResonse response) {
        ShopGoodManagerFragment.MyShangpinAdapter adapter = this$2.this$1;
        Toast.makeText(adapter.getContext(), NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
        // On failure the dialog stays open, so the user can retry or cancel.
        if (response == null || response.getCode() != NetUtils.SUCCES_CODE) {
            return;
        }
        this$2.val$alertDialog.dismiss();
        ShopGoodManagerFragment fragment = adapter.getFragment();
        // Removal uses the index captured at bind time, so it hits the intended row only while
        // lists has not changed since then. The empty-state label is recomputed right after.
        fragment.lists.remove(this$2.val$position);
        adapter.notifyDataSetChanged();
        ShopGoodManagerFragment.access$000(fragment).setVisibility(fragment.lists.isEmpty() ? View.VISIBLE : View.GONE);
        ShopGoodManagerFragment.access$600(fragment).refreshRghtFragment();
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((NetUtils.BaseMsgResonse) response);
    }
}
