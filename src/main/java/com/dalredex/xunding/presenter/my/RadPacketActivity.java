/*
 * Screen that shows the activity_my_radpacket layout with a back image; clicking the image
 * finishes the activity, and initDate loads nothing.
 */
package com.dalredex.xunding.presenter.my;

import android.view.View;
import android.widget.ImageView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;

public class RadPacketActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivBack;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_radpacket;
    }

    @Override
    protected void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_radpacket_back);
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initListener() {
        // The activity is its own click listener; ivBack must already have been found by initView.
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the back image is registered, so other ids never arrive here.
            case R.id.iv_radpacket_back:
                this.finish();
                break;
        }
    }
}
