/*
 * Click handler for one crowdfunding item in HomeMdiAdapter. It starts CrowdfundingActivity with a
 * "url" extra made by appending the item's id to Default.goLivingDetailH5; for example, an id of
 * 12 is appended as "12" to that base string. The activity context comes from the adapter through
 * access$000.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.utils.Default;
import android.content.Intent;

import com.dalredex.xunding.CrowdfundingActivity;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.HomeNewBean;

class HomeMdiAdapter$1 implements View.OnClickListener {
    final HomeMdiAdapter adapter;
    final HomeNewBean.DataBean.AgilityDataBean.Bean bean;

    static {
        fixHelper.fixfunc(new int[]{18021, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeMdiAdapter$1(HomeMdiAdapter adapter, HomeNewBean.DataBean.AgilityDataBean.Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    public void onClick(View v) {
        // 打开众筹项目详情页
        Intent intent = new Intent(HomeMdiAdapter.access$000(adapter), CrowdfundingActivity.class);
        intent.putExtra("url", Default.goLivingDetailH5 + bean.getId());
        HomeMdiAdapter.access$000(adapter).startActivity(intent);
    }
}
