/*
 * Menu of the user's finance products: back closes the screen, the game row opens
 * MyGameListActivity and the zhongchou row opens MyZhongchouActivity.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.content.Intent;

/**
 * 介绍：我的理财产品
 */
public class MyLicaiActivity extends BaseActivity implements View.OnClickListener{
    private LinearLayout back;
    private TextView title;
    private RelativeLayout game,zhongchou,other;

    // 本地方法的实现由fixHelper注册
    static {
        fixHelper.fixfunc(new int[]{28677, 28678});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_licai);
        back = (LinearLayout) findViewById(R.id.ll_base_back);
        title = (TextView) findViewById(R.id.tv_base_title);
        game = (RelativeLayout) findViewById(R.id.rl_game);
        zhongchou = (RelativeLayout) findViewById(R.id.rl_zhongchou);
        other = (RelativeLayout) findViewById(R.id.rl_other);
        title.setText("我的理财产品");
        // This activity is the listener for all three registered rows; onClick tells them apart by
        // view id.
        back.setOnClickListener(this);
        game.setOnClickListener(this);
        zhongchou.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id not listed falls through with no action.
        switch (v.getId()) {
            case R.id.ll_base_back:
                finish();
                break;
            case R.id.rl_game:
                startActivity(new Intent(this, MyGameListActivity.class));
                break;
            case R.id.rl_zhongchou:
                startActivity(new Intent(this, MyZhongchouActivity.class));
                break;
        }
    }
}
