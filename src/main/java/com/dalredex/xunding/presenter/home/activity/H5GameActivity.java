/*
 * Opens the guessing game from a banner by handing the banner's game number to GameBearActivity.
 */
package com.dalredex.xunding.presenter.home.activity;

import android.os.Bundle;

import com.dalredex.xunding.GameBearActivity;

/**
 * 轮播图打开的游戏：即竞猜游戏（GameBearActivity），游戏编号 gameId 即其 gid
 */
public class H5GameActivity extends GameBearActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the parent already finds "gid"; with no "gameId"
        // extra, "gid" is set to null.
        getIntent().putExtra("gid", getIntent().getStringExtra("gameId"));
        super.onCreate(savedInstanceState);
    }
}
