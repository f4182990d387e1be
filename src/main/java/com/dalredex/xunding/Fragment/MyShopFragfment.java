/*
 * Shop detail screen for the user whose uid arrives in the host activity's intent. onCreateView
 * inflates the layout and keeps its text and image views. Each onStart posts uid and password to
 * Default.shopInfo, and MyShopFragfmentCallback fills those views through the static accessors.
 * Because the request goes out from onStart, coming back to this screen fetches and redraws the
 * shop again.
 */
package com.dalredex.xunding.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;

public class MyShopFragfment extends Fragment {
    private View view;
    private Activity context;

    private LinearLayout keyword;
    private TextView title, address, why, tel;
    private ImageView iv1, iv2, iv3, iv4;
    // 主页的用户（intent 的 uid），店铺信息的接口
    private String uid, password = "";
    private String sd_judy = Default.shopInfo;

    // 供回调类访问私有成员
    static TextView titleOf(MyShopFragfment fragment) {
        return fragment.title;
    }

    static Activity contextOf(MyShopFragfment fragment) {
        return fragment.context;
    }

    static LinearLayout keywordOf(MyShopFragfment fragment) {
        return fragment.keyword;
    }

    static ImageView iv1Of(MyShopFragfment fragment) {
        return fragment.iv1;
    }

    static ImageView iv2Of(MyShopFragfment fragment) {
        return fragment.iv2;
    }

    static ImageView iv3Of(MyShopFragfment fragment) {
        return fragment.iv3;
    }

    static ImageView iv4Of(MyShopFragfment fragment) {
        return fragment.iv4;
    }

    static TextView whyOf(MyShopFragfment fragment) {
        return fragment.why;
    }

    static TextView addressOf(MyShopFragfment fragment) {
        return fragment.address;
    }

    static TextView telOf(MyShopFragfment fragment) {
        return fragment.tel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Reads uid from the host activity's intent, so the data shown depends on the activity
        // that opened this screen.
        uid = context.getIntent().getStringExtra("uid");
        // Inflated with a null parent, so container's layout params are not applied.
        view = inflater.inflate(R.layout.act_noshop, null);
        title = (TextView) view.findViewById(R.id.title);
        address = (TextView) view.findViewById(R.id.address);
        why = (TextView) view.findViewById(R.id.why);
        tel = (TextView) view.findViewById(R.id.tel);
        iv1 = (ImageView) view.findViewById(R.id.iv1);
        iv2 = (ImageView) view.findViewById(R.id.iv2);
        iv3 = (ImageView) view.findViewById(R.id.iv3);
        iv4 = (ImageView) view.findViewById(R.id.iv4);
        keyword = (LinearLayout) view.findViewById(R.id.keyword);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //  http商户信息
        HttpUtils http = new HttpUtils();
        // Sets a 100 ms cache expiry for the current and default requests.
        http.configCurrentHttpCacheExpiry(100);
        http.configDefaultHttpCacheExpiry(100);
        http.configRequestRetryCount(50);//设置重新的次数（如果返回的是服务器的数据，则不会重新进行）
        RequestParams params = new RequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("password", password);
        // The callback keeps this fragment and checks whether its activity is destroyed before
        // loading images.
        http.send(HttpRequest.HttpMethod.POST, sd_judy, params, new MyShopFragfmentCallback(this));
    }
}
