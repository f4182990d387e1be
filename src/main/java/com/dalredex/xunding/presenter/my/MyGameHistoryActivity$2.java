/*
 * Response listener for the right-tab history page, the mirror of MyGameHistoryActivity$1 for
 * BearHistoryBean. It clears the list on page 1, appends the rows, ends the refresh with the
 * page's item count and redraws. A bad code or null data only ends the refresh with zero.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.BearHistoryBean;
import com.dalredex.xunding.utils.NetUtils;

class MyGameHistoryActivity$2 implements NetUtils.IResponseListener {

    final MyGameHistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{20029, 20030});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyGameHistoryActivity$2(MyGameHistoryActivity this$0) {

        this.this$0 = this$0;
    }

    public void onSuccess(BearHistoryBean data) {
        if (data.getCode() != NetUtils.SUCCES_CODE || data.data == null) {
            MyGameHistoryActivity.access$600(this$0).refreshComplete(0);
            return;
        }
        // mRightPage is read when the reply arrives, not when the request left, so a refresh
        // issued in between decides whether rows are cleared.
        if (MyGameHistoryActivity.access$400(this$0) == 1) {
            MyGameHistoryActivity.access$500(this$0).clear();
        }
        MyGameHistoryActivity.access$500(this$0).addAll(data.data);
        // refreshComplete receives the page size; a later page that comes back empty passes 0.
        MyGameHistoryActivity.access$600(this$0).refreshComplete(data.data.size());
        MyGameHistoryActivity.access$700(this$0).notifyDataSetChanged();
    }

    @Override
    public void onSuccess(Object data) {
        // The cast holds because obtainRightDate requests BearHistoryBean.class.
        onSuccess((BearHistoryBean) data);
    }

}
