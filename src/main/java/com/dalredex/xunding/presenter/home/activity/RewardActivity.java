/*
 * Shows the reward records page by giving WebViewActivity a URL built from the saved user token.
 */
package com.dalredex.xunding.presenter.home.activity;

import android.os.Bundle;

import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

/**
 * 打赏：后台的打赏记录页（我打赏出去与收到的）
 */
public class RewardActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The token is appended straight onto Default.myRewardH5 with no separator added here;
        // this has to happen before super.onCreate reads "url".
        getIntent().putExtra("url", Default.myRewardH5 + SharePrefrenceUtil.getUserToken());
        super.onCreate(savedInstanceState);
    }
}
