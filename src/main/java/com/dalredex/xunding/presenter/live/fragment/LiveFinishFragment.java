/*
 * Shows the end-of-live screen. setState fills in the shop's avatar and name and records whether
 * the user is the shopper, and the two buttons use that state to pick the next screen. The host
 * must call setState after onViewCreated has bound the views, because it writes straight into
 * them. tv_finish returns to TxPusher with an is_shopper flag; tv_shop sends shoppers to TxPusher
 * and everyone else to LivePlayActivity. Each resume blurs the background image in place.
 */
package com.dalredex.xunding.presenter.live.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseViewStateFragment;
import com.dalredex.xunding.presenter.live.TxPusher;
import com.dalredex.xunding.presenter.live.LivePlayActivity;
import com.dalredex.xunding.utils.ConstsData;
import com.dalredex.xunding.utils.MyLog;
import com.dalredex.xunding.utils.SPUtils;
import com.dalredex.xunding.utils.UploadUtils;

import jp.wasabeef.blurry.Blurry;

public class LiveFinishFragment extends BaseViewStateFragment implements View.OnClickListener {


    private TextView tvFinish;
    private TextView tvShop;

    private SelectableRoundedImageView svHead;
    private TextView tvName;
    /**
     * Empty until setState runs. The tv_finish click compares it with the app-wide shopId.
     */
    private String currentShopId = "";
    private String head = "";
    private String name = "";
    /**
     * False until setState says otherwise, so tv_shop leads to LivePlayActivity by default.
     */
    private boolean isShopper;

    ImageView ivBg;

    @Override
    public int getLayoutID() {
        return R.layout.f_live_finish;
    }

    @Override
    public View getLayoutView() {
        return getLayoutInflater().inflate(R.layout.f_live_finish, null);
    }

    @Override
    protected void onViewCreated(View view) {
        tvFinish = (TextView) view.findViewById(R.id.tv_finish);
        svHead = view.findViewById(R.id.sv_head);
        tvName = view.findViewById(R.id.tv_shop_name);
        tvShop = view.findViewById(R.id.tv_shop);
        ivBg = view.findViewById(R.id.iv_bg);
    }

    @Override
    protected void initListener() {
        tvFinish.setOnClickListener(this);
        tvShop.setOnClickListener(this);
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                Intent intent = new Intent(getActivity(), TxPusher.class);
                // The extra is "0" when the shown shop is the app-wide shopId, otherwise "1";
                // TxPusher reads it as a string.
                intent.putExtra("is_shopper", TextUtils.equals(currentShopId, MyApplication.getInstance().shopId) ? "0" : "1");
                // CLEAR_TOP returns to an existing TxPusher in the task and drops the screens
                // above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                break;

            case R.id.tv_shop:
                // Shoppers go back to TxPusher with their stored user id and token; viewers
                // re-enter the player for currentShopId.
                if (isShopper) {
                    Intent intent1 = new Intent(getActivity(), TxPusher.class);
                    // The + "" turns whatever SPUtils returns into a String, with an empty default
                    // when nothing is stored.
                    intent1.putExtra(ConstsData.UserInfo.USER_ID, SPUtils.get(getContext(), ConstsData.UserInfo.USER_ID, "") + "");
                    intent1.putExtra(ConstsData.UserInfo.TOKEN, SPUtils.get(getContext(), ConstsData.UserInfo.TOKEN, "") + "");
                    // Launches with NEW_TASK only, not the CLEAR_TOP used by tv_finish.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyLog.e("开始直播 启动 一次", "12");
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(getActivity(), LivePlayActivity.class);
                    intent1.putExtra("shop_id", currentShopId);
                    // Sends the viewer's own stored user id as vist_id; the shop comes from
                    // setState.
                    intent1.putExtra("vist_id", SPUtils.get(getContext(), ConstsData.UserInfo.USER_ID, "") + "");
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * Binds the finished live's owner into the views and the state. Viewers get the follow label
     * on tv_shop; shoppers keep the layout's label. It must run after onViewCreated, because
     * tvShop, svHead and tvName are written directly. The avatar path goes through
     * UploadUtils.appendImagePath, and default_icon_square shows while loading or on error.
     */
    public void setState(boolean isShopper, String shopId, String head, String name) {
        currentShopId = shopId;
        if (!isShopper) {
            tvShop.setText("关注");
        }
        this.isShopper = isShopper;
        this.head = head;
        this.name = name;
        Glide.with(getContext())
                .load(UploadUtils.appendImagePath(head))
                .dontAnimate().error(R.drawable.default_icon_square).placeholder(R.drawable.default_icon_square)
                .into(svHead);
        tvName.setText(name);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Blurs the background image into itself again on every resume, once it has been laid out.
        ivBg.post(() -> Blurry.with(getContext()).radius(10).capture(ivBg).into(ivBg));
    }
}
