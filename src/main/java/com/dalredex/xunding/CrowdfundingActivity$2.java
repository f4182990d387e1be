/*
 * Handles the crowdfunding detail response. On the success code it parses the data object into a
 * CrowdfundingBean, stores the page address, the price per share and the remaining share count in
 * the activity, and fills the text views, the progress bar and the image. Any other code only
 * toasts the server message and leaves the earlier values in place.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.CrowdfundingBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

class CrowdfundingActivity$2 extends RequestCallBack<String> {
    final CrowdfundingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12916, 12917});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingActivity$2(CrowdfundingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> response) {
        try {
            JSONObject jo = new JSONObject(response.result);
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(CrowdfundingActivity.access$100(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            CrowdfundingBean bean = new Gson().fromJson(jo.getString("data"), CrowdfundingBean.class);
            // 详情页地址、每份价格（头投最小金额）、剩余份数 = 剩余金额 / 每份价格
            CrowdfundingActivity.access$1302(this$0, bean.getAligi_info());
            CrowdfundingActivity.access$302(this$0, bean.getStart_funds());
            // Remaining shares are rounded down: 1050 left at 100 per share is 10.5, stored as 10,
            // which then caps the count field.
            int has_fen = CrowdfundingActivity.access$202(this$0, new BigDecimal(bean.getRemain_money())
                    .divide(new BigDecimal(bean.getStart_funds()), 0, RoundingMode.DOWN).intValue());
            CrowdfundingActivity.access$600(this$0).setText(bean.getAligityname());
            CrowdfundingActivity.access$1100(this$0).setText("剩余时间：" + bean.getLefttime());
            // has_fen is the value just stored, so this text and the count limit always agree.
            CrowdfundingActivity.access$1000(this$0).setText("已筹" + bean.getRaise_funds() + "元，剩余" + has_fen + "份");
            CrowdfundingActivity.access$1200(this$0).setText("年化" + bean.getRepayment_golg() + "%，期限" + bean.getTerm() + "个月");
            CrowdfundingActivity.access$900(this$0).setText("回报：" + bean.getRepayment());
            CrowdfundingActivity.access$700(this$0).setText(bean.getStart_funds() + "元/份");
            CrowdfundingActivity.access$800(this$0).setProgress(bean.getJindu().intValue());
            Glide.with(CrowdfundingActivity.access$100(this$0)).load(bean.getImgfile()).into(CrowdfundingActivity.access$500(this$0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Network failures show only the generic error toast and change no state.
        Toast.makeText(CrowdfundingActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
