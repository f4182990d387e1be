/*
 * Opens the live viewing page from the home list, filling the room id from "playUrl" when the
 * caller gave none.
 */
package com.dalredex.xunding.presenter.home.activity;

import android.os.Bundle;

import com.dalredex.xunding.presenter.live.LivePlayActivity;

/**
 * 首页直播列表打开的播放页：即直播观看页（LivePlayActivity），playUrl 为直播间编号
 */
public class MyPlayerActivity extends LivePlayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An "id" the caller supplied wins; "playUrl" is only copied in when "id" is absent, and
        // before super.onCreate reads it.
        if (!getIntent().hasExtra("id")) {
            getIntent().putExtra("id", getIntent().getStringExtra("playUrl"));
        }
        super.onCreate(savedInstanceState);
    }
}
