/*
 * Handles the confirm button of the payment-password dialog. A 6-character entry is posted as
 * action "check_paypwd" with the stored uid to HttpUrl.POINTSINIT. An OK reply logs the returned
 * values and submits the task with task_qcode "2"; any other reply shows a toast.
 */
package com.dalredex.xunding.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.orhanobut.logger.Logger;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;

class VotePublicFragment$2 implements View.OnClickListener {
  final VotePublicFragment fragment;
  /**
   * The password field of the dialog this listener was created for; it is read on each click.
   */
  final EditText et_pwd;

  VotePublicFragment$2(VotePublicFragment fragment, EditText editText) {
    this.fragment = fragment;
    this.et_pwd = editText;
  }

  @Override
  public void onClick(View v) {
    String pwd = this.et_pwd.getText().toString();
    // Only the length is checked, so fewer or more than 6 characters show a toast and nothing is
    // sent.
    if (pwd.length() != 6) {
      Toast.makeText(VotePublicFragment.access$500(this.fragment), "请输入6位数字密码", Toast.LENGTH_SHORT).show();
      return;
    }
    RequestParams params = new RequestParams();
    params.addBodyParameter("action", "check_paypwd");
    params.addBodyParameter("uid", MyApplication.myapp.getStaticSharePreference("uid"));
    params.addBodyParameter("pay_password", pwd);
    NetUtils.sendhttpmsg(2, HttpUrl.POINTSINIT, params, new RequestCallBack<String>() {
      @Override
      public void onSuccess(ResponseInfo<String> responseInfo) {
        // Parse errors are caught and logged, so a malformed reply shows nothing to the user and
        // leaves the dialog open.
        try {
          NetUtils.BaseResponse<String, String, String> resp = NetUtils.BaseResponse.fromJson(responseInfo.result);
          if (resp.isOK()) {
            Logger.e("发布活动", String.valueOf(resp.getPvalue()) + "--" + resp.getUvalue() + "--" + resp.getName() + "--" + resp.getIco());
            VotePublicFragment.access$600(fragment, "2");
          } else {
            Toast.makeText(VotePublicFragment.access$500(fragment), "积分抵扣失败", Toast.LENGTH_SHORT).show();
          }
        } catch (Exception vv) {
          Logger.e("error", String.format("parse--%s", vv != null ? vv.toString() : ""));
        }
      }

      // Network failures are ignored: the dialog stays open and no message appears.
      @Override
      public void onFailure(HttpException e, String s) {
      }
    });
  }
}
