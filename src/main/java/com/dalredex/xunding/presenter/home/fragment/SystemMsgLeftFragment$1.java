/*
 * Handles one page of system messages. On page 1 it clears the held rows, wraps each received
 * message in a SystemMsgOperaBean, and ends the list's loading state with the number received. It
 * then shows the empty text when no rows are held and redraws. A null response, a failed code or
 * null data ends loading with 0, redraws, and shows the reason from NetUtils as a toast.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.SystemMsgBean;
import com.dalredex.xunding.utils.NetUtils;

class SystemMsgLeftFragment$1 implements NetUtils.IResponseListener {
    final SystemMsgLeftFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{31432, 31433});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMsgLeftFragment$1(SystemMsgLeftFragment this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(SystemMsgBean response) {
        SystemMsgLeftFragment fragment = this$0;
        if (fragment.page == 1) {
            SystemMsgLeftFragment.access$100(fragment).clear();
        }
        // The null check comes first, so a null response goes to the else branch instead of
        // throwing here.
        if (response != null && response.getCode() == NetUtils.SUCCES_CODE && response.getData() != null) {
            java.util.List<SystemMsgBean.DataBean.ListBean> list = response.getData().getList();
            // The count is the size of this page alone, e.g. 20, not the total rows held.
            SystemMsgLeftFragment.access$200(fragment).refreshComplete(list == null ? 0 : list.size());
            if (list != null) {
                for (SystemMsgBean.DataBean.ListBean bean : list) {
                    // Each new row is given the current moreViewShow value, so rows loaded while
                    // multi-select is open match the rest.
                    SystemMsgLeftFragment.access$100(fragment).add(new com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean(fragment.moreViewShow, false, bean));
                }
            }
            SystemMsgLeftFragment.access$000(fragment).setVisibility(SystemMsgLeftFragment.access$100(fragment).isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
            SystemMsgLeftFragment.access$300(fragment).notifyDataSetChanged();
        } else {
            SystemMsgLeftFragment.access$200(fragment).refreshComplete(0);
            SystemMsgLeftFragment.access$300(fragment).notifyDataSetChanged();
            fragment.showToast(NetUtils.parseReason(response));
        }
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((SystemMsgBean) response);
    }
}
