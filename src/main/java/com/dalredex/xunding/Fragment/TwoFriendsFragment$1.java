/*
 * Handles the MyContractBean reply for level-2 members. The generic onSuccess casts the result and
 * forwards it to the typed version. That version stops both indicators and shows the parseReason
 * text for a null, failed or data-less reply. Otherwise it replaces the list on page 1 or appends
 * on later pages, then notifies the adapter. It shows the empty-state label when no rows remain,
 * saves the member count, and writes the count into the activity's header.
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

class TwoFriendsFragment$1 implements NetUtils.IResponseListener {
  final TwoFriendsFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{27026, 27027});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  TwoFriendsFragment$1(TwoFriendsFragment fragment) {
    this.this$0 = fragment;
  }
  
  public void onSuccess(MyContractBean contractBean) {
    TwoFriendsFragment.access$000(this$0).stopRefresh();
    TwoFriendsFragment.access$000(this$0).stopLoadMore();
    // The checks short-circuit, so getCode and getData are never called on a null bean. Unlike the
    // failure lambda, this branch leaves page as it is.
    if (contractBean == null || contractBean.getCode() != NetUtils.SUCCES_CODE || contractBean.getData() == null) {
      Toast.makeText(this$0.getActivity(), NetUtils.parseReason(contractBean), Toast.LENGTH_SHORT).show();
      return;
    }
    //第一页替换，之后的页接在后面
    if (this$0.page == 1) {
      TwoFriendsFragment.access$100(this$0).clear();
    } else if (contractBean.getData().getList().size() == 0) {
      Toast.makeText(this$0.getActivity(), "没有更多了!", Toast.LENGTH_SHORT).show();
    }
    TwoFriendsFragment.access$100(this$0).addAll(contractBean.getData().getList());
    TwoFriendsFragment.access$300(this$0).notifyDataSetChanged();
    // After merging, the empty-state label is shown only when the list has no rows, for example
    // when page 1 returns zero members.
    TwoFriendsFragment.access$200(this$0).setVisibility(TwoFriendsFragment.access$100(this$0).size() == 0 ? View.VISIBLE : View.GONE);
    //这一级的人数存下，显示在页头
    SharePrefrenceUtil.setUserTwoNum(contractBean.getData().getCount() + "");
    // The header belongs to the hosting activity, not this fragment's view. The update is skipped
    // when the fragment is detached or the activity's layout has no tv_right_num.
    TextView num = this$0.getActivity() == null ? null : (TextView) this$0.getActivity().findViewById(R.id.tv_right_num);
    if (num != null) {
      num.setText("二级会员：" + contractBean.getData().getCount());
    }
  }
  
  @Override
  public void onSuccess(Object result) {
    // Throws ClassCastException if NetUtils delivers any object other than a MyContractBean.
    onSuccess((MyContractBean) result);
  }
}
