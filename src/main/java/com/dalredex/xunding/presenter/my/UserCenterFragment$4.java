/*
 * Response listener for the user info request from UserCenterFragment.obtainData. It always stops
 * the refresh spinner, then goes on only for a success code with data while the fragment still has
 * an activity. It fills the name, registration time and cash labels, animates the three counters,
 * copies level, address, sex and share URL into the fragment, and saves the share URL, shop id and
 * shop name for other screens. Last, it loads a non-empty avatar through UserCenterFragment$4$1
 * and records avatar, name and phone through UserCenterFragment$4$2.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.UserInfoBean;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.SPUtils;
import com.dalredex.xunding.utils.ConstsData;
import com.dalredex.xunding.utils.db.IMdb;

/**
 * 获取首页数据
 */
class UserCenterFragment$4 implements NetUtils.IResponseListener<UserInfoBean> {
    final /* synthetic */ UserCenterFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{28167, 28168});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$4(UserCenterFragment userCenterFragment) {
        this.this$0 = userCenterFragment;
    }

    public void onSuccess(UserInfoBean userInfoBean) {
        // This runs before the checks, so the spinner also stops when the response is rejected.
        UserCenterFragment.access$100(this$0).setRefreshing(false);
        if (userInfoBean.getCode() != NetUtils.SUCCES_CODE || userInfoBean.data == null || this$0.getActivity() == null) {
            return;
        }
        UserInfoBean.DataBean data = userInfoBean.data;
        UserCenterFragment.access$300(this$0).setText(data.username);
        UserCenterFragment.access$200(this$0).setText(data.addtime);
        // Each counter animates from 0 to the parsed value, so dingbi "120" counts up to 120; text
        // that Float.parseFloat cannot read throws and ends the method here.
        this$0.numberAnim(UserCenterFragment.access$400(this$0), Float.parseFloat(data.dingbi));
        this$0.numberAnim(UserCenterFragment.access$500(this$0), Float.parseFloat(data.gold));
        this$0.numberAnim(UserCenterFragment.access$600(this$0), Float.parseFloat(data.medal));
        UserCenterFragment.access$1100(this$0).setText(data.money);
        UserCenterFragment.access$702(this$0, data.level);
        UserCenterFragment.access$802(this$0, data.address);
        UserCenterFragment.access$902(this$0, data.sex);
        UserCenterFragment.access$1002(this$0, data.registerurl);
        this$0.setGrade(Integer.parseInt(data.level));
        SharePrefrenceUtil.setShareUrl(data.registerurl);
        SharePrefrenceUtil.setUserShopID(data.shop_id);
        SPUtils.put(this$0.getActivity(), ConstsData.UserInfo.SHOP_NAME, data.shop_name);
        if (data.user_head != null && !data.user_head.isEmpty()) {
            Glide.with(this$0).load(data.user_head).into(new UserCenterFragment$4$1(this));
        }
        IMdb.getInstance().beginTrans(new UserCenterFragment$4$2(this, data));
    }
}
