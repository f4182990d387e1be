/*
 * Shows the user's shop: its name, status, phone, address and up to four images. onCreate binds
 * the views and the back and update listeners. onStart posts the token to Default.myShop, and
 * MyShopRequestCallback fills the views by looking them up by id on the activity, or sends the
 * user to ShopAddActivity when the reply has no shop.
 */
package com.dalredex.xunding;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class MyShopActivity extends BaseActivity {
    private LinearLayout back, keyword;
    private TextView title, why, update;
    private TextView tel;
    private TextView address;
    private ImageView iv1, iv2, iv3, iv4;
    private Activity context;
    private TextView tv_title;

    static {
        fixHelper.fixfunc(new int[]{29548, 29549});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new MyShopClickListener(this));
        // tv_title is the screen header, while title (R.id.title) later holds the shop name from
        // the reply.
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("我的店铺");
        title = (TextView) findViewById(R.id.title);
        why = (TextView) findViewById(R.id.why);
        tel = (TextView) findViewById(R.id.tel);
        address = (TextView) findViewById(R.id.address);
        keyword = (LinearLayout) findViewById(R.id.keyword);
        iv1 = (ImageView) findViewById(R.id.iv1);
        iv2 = (ImageView) findViewById(R.id.iv2);
        iv3 = (ImageView) findViewById(R.id.iv3);
        iv4 = (ImageView) findViewById(R.id.iv4);
        update = (TextView) findViewById(R.id.update);
        // The update button opens ShopUpdateActivity through MyShopSecondClickListener.
        update.setOnClickListener(new MyShopSecondClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so changes made in ShopUpdateActivity show
        // up on return.
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.myShop, params, new MyShopRequestCallback(this));
    }
}
