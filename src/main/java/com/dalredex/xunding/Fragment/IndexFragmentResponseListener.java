/*
 * Receives the parsed HomeBean for IndexFragment and passes its three parts to the fragment's
 * static bridges. The recommendations are always passed; the banner and crowdfunding lists are
 * passed only when AppUtils.checkEmpty returns true for them.
 */
package com.dalredex.xunding.Fragment;

import com.dalredex.xunding.bean.CrowdfundingBean;
import com.dalredex.xunding.bean.TuijianBean;
import com.dalredex.xunding.presenter.home.bean.HomeBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

class IndexFragmentResponseListener implements NetUtils.IResponseListener<HomeBean> {
    final IndexFragment fragment;

    IndexFragmentResponseListener(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onSuccess(HomeBean data) {
        System.e("Home_data:" + data.getData());
        // getData is read three times in this method, once for each part of the payload.
        List<TuijianBean> bestBeans = data.getData().getProduct_list();
        /** 推荐界面推商品信息*/
        IndexFragment.initRecommand(this.fragment, bestBeans);

        List<HomeBean.DataBean.BannerBean> banner = data.getData().getBanner();
        // When checkEmpty returns false, initBanner is skipped and the banner keeps whatever
        // slides it showed before.
        if (AppUtils.checkEmpty(banner)) {
            /** 轮播*/
            IndexFragment.initBanner(this.fragment, banner);
        }
        List<CrowdfundingBean> product = data.getData().getAgilityData();
        // Same gate for the crowdfunding list: on false the list keeps its earlier rows.
        if (AppUtils.checkEmpty(product)) {
            /**众筹的信息*/
            IndexFragment.initProductList(this.fragment, product);
        }

    }

}
