/*
 * Handles the level-1 contacts response for OneFriendsFragment. It first stops the list's refresh
 * and load-more indicators. It then either shows an error toast or merges the returned page into
 * the fragment's data list. After a merge it notifies the adapter, toggles the empty-state view
 * and records the member count in preferences and in a header label. Private fields are reached
 * through the fragment's static access methods, and page is read directly to choose between
 * replacing and appending.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.bean.MyContractBean;
import com.dalredex.xunding.utils.NetUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

class OneFriendsFragment$1
        implements NetUtils.IResponseListener {
    /**
     * Fragment that issued the request; every list, view and page access in this callback goes
     * through it.
     */
    final OneFriendsFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{23635, 23636});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OneFriendsFragment$1(OneFriendsFragment fragment) {
        this.this$0 = fragment;
    }

    public void onSuccess(MyContractBean bean) {
        // The indicators are stopped before the activity check, so they are stopped even when the
        // fragment has already been detached.
        OneFriendsFragment.access$000(this$0).stopRefresh();
        OneFriendsFragment.access$000(this$0).stopLoadMore();
        if (this$0.getActivity() == null) {
            return;
        }
        // A null bean, a code other than NetUtils.SUCCES_CODE, or missing data all end in the
        // toast built by NetUtils.parseReason, and the list is left unchanged.
        if (bean == null || bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
            Toast.makeText(this$0.getActivity(), NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
            return;
        }
        //第一页替换，之后的页接在后面
        if (this$0.page == 1) {
            OneFriendsFragment.access$100(this$0).clear();
        } else if (bean.getData().getList().size() == 0) {
            // Only pages after the first report an empty result; an empty first page just clears
            // the list and lets the empty-state view show.
            Toast.makeText(this$0.getActivity(), "没有更多了!", Toast.LENGTH_SHORT).show();
        }
        OneFriendsFragment.access$100(this$0).addAll(bean.getData().getList());
        OneFriendsFragment.access$300(this$0).notifyDataSetChanged();
        // The empty-state view shows only when the merged list has no rows, for example after a
        // page 1 response with an empty list.
        OneFriendsFragment.access$200(this$0).setVisibility(OneFriendsFragment.access$100(this$0).size() == 0 ? View.VISIBLE : View.GONE);
        //这一级的人数存下，显示在页头
        SharePrefrenceUtil.setUserOneNum(bean.getData().getCount() + "");
        // The count was saved just above as text through concatenation, so 12 becomes "12". The
        // header label is looked up in the activity's layout rather than this fragment's, so it
        // may not be there.
        TextView num = (TextView) this$0.getActivity().findViewById(R.id.tv_left_num);
        if (num != null) {
            num.setText("一级会员：" + bean.getData().getCount());
        }
    }

    /**
     * Entry point called through the listener interface; the result is cast to MyContractBean
     * before the typed overload runs.
     */
    @Override
    public void onSuccess(Object result) {
        onSuccess((MyContractBean) result);
    }
}
