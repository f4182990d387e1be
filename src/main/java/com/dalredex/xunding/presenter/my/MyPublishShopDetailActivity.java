/*
 * Detail screen for one published item. initDate reads the item id (gid) and a state from the
 * launching Intent. When a state is supplied, it picks which status views to show and requests the
 * details; MyPublishShopDetailResponseListener later fills the text views through this class's
 * static accessors. Without a state, both status views are hidden and no request is made. Tapping
 * the status text opens AutoCancelActivity for a result, passing the same gid.
 */
package com.dalredex.xunding.presenter.my;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.my.bean.MyPublishShopDetailBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class MyPublishShopDetailActivity extends BaseActivity implements View.OnClickListener {


    private ImageView orderDetailsImage;
    private TextView orderDetailsNo, orderDetailsTime, orderDetailsTitle, orderDetailsContact, orderDetailsUsername2, orderDetailsAddress,
            orderDetailsShouhuoren, orderDetailsMoney, orderDetailsUsername1, btnCopy, tvSearchShopstate, tvContractClient;

    private LinearLayout rootviews,activityOrderDetails;
    private Button btSure;
    /**
     * Item id read from the Intent in initDate and reused by ontainData and by the status click.
     */
    private String gid;

    /**
     * Static accessors let the separate response listener reach these private views; only the six
     * fields it writes are exposed.
     */
    static TextView getOrderDetailsUsername1(MyPublishShopDetailActivity activity) {
        return activity.orderDetailsUsername1;
    }

    static TextView getOrderDetailsTitle(MyPublishShopDetailActivity activity) {
        return activity.orderDetailsTitle;
    }

    static TextView getOrderDetailsMoney(MyPublishShopDetailActivity activity) {
        return activity.orderDetailsMoney;
    }

    static TextView getOrderDetailsShouhuoren(MyPublishShopDetailActivity activity) {
        return activity.orderDetailsShouhuoren;
    }

    static TextView getOrderDetailsAddress(MyPublishShopDetailActivity activity) {
        return activity.orderDetailsAddress;
    }

    static TextView getOrderDetailsUsername2(MyPublishShopDetailActivity activity) {
        return activity.orderDetailsUsername2;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_publishshop_detial;
    }

    @Override
    protected void initView() {
        orderDetailsImage = (ImageView) findViewById(R.id.mypublishshop_details_image);
        orderDetailsNo = (TextView) findViewById(R.id.mypublishshop_details_no);
        orderDetailsTime = (TextView) findViewById(R.id.mypublishshop_details_time);
        orderDetailsTitle = (TextView) findViewById(R.id.mypublishshop_details_title);
        orderDetailsContact = (TextView) findViewById(R.id.mypublishshop_details_contact);
        orderDetailsUsername1 = (TextView) findViewById(R.id.mypublishshop_details_username1);
        orderDetailsAddress = (TextView) findViewById(R.id.mypublishshop_details_address);
        orderDetailsUsername2 = (TextView) findViewById(R.id.mypublishshop_details_username2);
        orderDetailsShouhuoren = (TextView) findViewById(R.id.mypublishshop_details_shouhuoren);
        orderDetailsMoney = (TextView) findViewById(R.id.mypublishshop_details_money);
        btnCopy = (TextView) findViewById(R.id.btn_copy);

        btSure = (Button) findViewById(R.id.mypublishshop_bt_details_sure);
        rootviews = (LinearLayout) findViewById(R.id.mypublishshop_rootviews);
        tvSearchShopstate = (TextView) findViewById(R.id.tv_searchshop_state);
        tvContractClient = (TextView) findViewById(R.id.tv_contract_client);
        activityOrderDetails = (LinearLayout) findViewById(R.id.activity_order_details);

    }

    @Override
    protected void initDate() {
        gid = getIntent().getStringExtra("gid");
        // -1 is the default when the Intent has no state extra, and it means no status view and no
        // request.
        int state = getIntent().getIntExtra("state", -1);
        if (state != -1) {
            // State 2 shows only the contact view; tvSearchShopstate keeps its layout visibility
            // in this branch.
            if (state == 2) {
                //已卖出
                tvContractClient.setVisibility(View.VISIBLE);
            } else {
                //已过期重新发布 自定义
                tvSearchShopstate.setVisibility(View.VISIBLE);
                tvContractClient.setVisibility(View.GONE);
                String sate = getString(state);
                tvSearchShopstate.setText(sate);
            }
            // Only reached when a state was supplied, so the request always follows the visibility
            // choice above.
            ontainData();
        } else {
            tvSearchShopstate.setVisibility(View.GONE);
            tvContractClient.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        // Only the status text gets this listener, so onClick needs just the one case; it relies
        // on initView having assigned tvSearchShopstate.
        tvSearchShopstate.setOnClickListener(this);
    }

    public void ontainData() {
        // The server receives the item id under the key gid; the reply is parsed into
        // MyPublishShopDetailBean and applied by the response listener.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gid", gid);
        NetUtils.sendPostRequest(Constants.maintainOrderDetailUrl, params, new MyPublishShopDetailResponseListener(this), MyPublishShopDetailBean.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_searchshop_state:
                Intent refreshIntent = new Intent(this, AutoCancelActivity.class);
                refreshIntent.putExtra("gid", gid);
                // Request code 1 marks this launch; this class defines no onActivityResult of its
                // own.
                startActivityForResult(refreshIntent, 1);
                break;
        }
    }


}
