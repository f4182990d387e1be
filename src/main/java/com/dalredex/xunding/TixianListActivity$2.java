package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyTixianBean;
import com.dalredex.xunding.utils.NetUtils;
import android.view.View;
import android.widget.Toast;

class TixianListActivity$2 implements NetUtils.IResponseListener {
    final TixianListActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{27002, 27003});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TixianListActivity$2(TixianListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(Object object) {
        onSuccess((MyTixianBean) object);
    }

    public void onSuccess(MyTixianBean response) {
        // Both indicators are stopped before any early return, whichever action started the
        // request.
        TixianListActivity.access$000(this$0).stopRefresh();
        TixianListActivity.access$000(this$0).stopLoadMore();
        if (response == null || response.getCode() != NetUtils.SUCCES_CODE || response.getData() == null) {
            Toast.makeText(TixianListActivity.access$400(this$0), NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
            return;
        }
        //第一页替换，之后的页接在后面
        if (this$0.page == 1) {
            TixianListActivity.access$100(this$0).clear();
        } else if (response.getData().size() == 0) {
            Toast.makeText(TixianListActivity.access$400(this$0), "没有更多记录!", Toast.LENGTH_SHORT).show();
        }
        TixianListActivity.access$100(this$0).addAll(response.getData());
        TixianListActivity.access$200(this$0).notifyDataSetChanged();
        // Example: page 1 with no records leaves the list empty and makes tvState visible; any
        // record hides it.
        TixianListActivity.access$300(this$0).setVisibility(TixianListActivity.access$100(this$0).size() == 0 ? View.VISIBLE : View.GONE);
    }
}
