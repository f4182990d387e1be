/*
 * Hub for the user's own posts: six rows each open a screen, five of them directly. The shop row
 * first asks the server for the shop state, sending the user token. MyPublicActivity$2 then opens
 * MyShopActivity or shows a dialog, and a network failure shows NetUtils.ERROR_MSG as a toast.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.content.Intent;

import com.dalredex.xunding.presenter.main.ShopStateBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 介绍：我的公告
 */
public class MyPublicActivity extends BaseActivity implements View.OnClickListener {
    private TextView title;
    private LinearLayout back;
    private LinearLayout shuoshuo,tuiguang,zhaopin,shangpin,zufang,dianpu;

    // 本地方法的实现由fixHelper注册
    static {
        fixHelper.fixfunc(new int[]{14561, 14562});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_public);
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        title.setText("我的发布");
        back.setOnClickListener(new MyPublicActivity$1(this));
        shuoshuo = (LinearLayout) findViewById(R.id.shuoshuo);
        tuiguang = (LinearLayout) findViewById(R.id.tuiguang);
        zhaopin = (LinearLayout) findViewById(R.id.zhaopin);
        shangpin = (LinearLayout) findViewById(R.id.shangpin);
        zufang = (LinearLayout) findViewById(R.id.zufang);
        dianpu = (LinearLayout) findViewById(R.id.dianpu);
        // All six rows share this activity as listener, and onClick dispatches on the view id.
        for (View v : new View[]{shuoshuo, tuiguang, zhaopin, shangpin, zufang, dianpu}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shuoshuo:
                startActivity(new Intent(this, MyShuoshuoActivity.class));
                break;
            case R.id.tuiguang:
                // 推广在自己的主页里
                startActivity(new Intent(this, HomepageActivity.class).putExtra("uid", SharePrefrenceUtil.getUserUid())
                        .putExtra("user_name", SharePrefrenceUtil.getUserName()).putExtra("user_head", SharePrefrenceUtil.getUserHead()));
                break;
            case R.id.zhaopin:
                startActivity(new Intent(this, MyZhaopinActivity.class));
                break;
            case R.id.shangpin:
                startActivity(new Intent(this, MyShangpinActivity.class));
                break;
            case R.id.zufang:
                startActivity(new Intent(this, MyZufangActivity.class));
                break;
            case R.id.dianpu:
                // 先查店铺状态
                Map<String, String> params = new HashMap<>();
                params.put("token", SharePrefrenceUtil.getUserToken());
                // The last argument is the error path. On success the body is decoded as
                // ShopStateBean before it reaches MyPublicActivity$2.
                NetUtils.getInstance().post(Default.getShopState, params, ShopStateBean.class, new MyPublicActivity$2(this),
                        t -> android.widget.Toast.makeText(this, NetUtils.ERROR_MSG, android.widget.Toast.LENGTH_SHORT).show());
                break;
        }
    }
}
