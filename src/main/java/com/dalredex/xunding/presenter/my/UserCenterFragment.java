/*
 * Builds the user center home screen. onViewCreated binds the header labels, wallet buttons and
 * menu entries, routes every click to this fragment, and calls obtainData, which posts the stored
 * token for user info. UserCenterFragment$4 handles that reply and fills the views through the
 * static access methods, which read view fields or set the level, address, sex and share URL
 * strings. Pull-to-refresh re-reads the stored name and repeats the request. onClick maps each
 * entry to an activity or a token-bearing web page, except shop center, which first asks for the
 * shop state and lets UserCenterFragment$5 decide.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.R;
import android.animation.ValueAnimator;
import android.content.Intent;
import com.dalredex.xunding.presenter.my.bean.UserInfoBean;
import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.presenter.main.ShopStateBean;
import java.util.HashMap;
import java.util.Map;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.wedgit.CustomScrollView;
import com.dalredex.xunding.presenter.wedgit.UserCenterView;
import com.dalredex.xunding.utils.AnyEventType;

/**
 * 我的-首页
 */

public class UserCenterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Its spinner is stopped on both paths of obtainData: by UserCenterFragment$4 on success and
     * by the failure lambda on error.
     */
    private SwipeRefreshLayout swRefresh;

    /**
     * The avatar view; it is also a click target that opens the user info screen and the view the
     * Glide target in UserCenterFragment$4$1 draws into.
     */
    private SelectableRoundedImageView userCenterPhoto;


    private ImageView ivSet;          //设置

    private TextView tvName;          //用户名
    private TextView tvShhr;          //富豪榜-首付合伙人
    private TextView tvYhhr;          //富豪榜-优惠合伙人
    private TextView tvEhhr;          //富豪榜-二级合伙人
    private TextView tvRegTime;       //用户注册时间
    private TextView tvGrade;         //商家等级

    private TextView tvJinbi;         //用户信息-金币
    private TextView tvDingbi;        //用户信息-顶币
    private TextView tvXunzhang;      //用户信息-勋章
    private TextView tvCash;          //用户信息-现金
    private ImageView ivGrade;        //用户信息-商家等级
    private TextView tvContent;       //用户信息-展现广告词

    private TextView tvRecharge;      //充值钱包
    private TextView tvConvert;       //兑换钱包


    private UserCenterView uvAddress;       //收货地址
    private UserCenterView uvFriend;        //我的丁丁友
    private UserCenterView uvPublish;       //发布广告
    private UserCenterView uvHelp;          //帮助中心
    private UserCenterView uvExplain;       //我的说明
    private UserCenterView uvOrder;         //我的订单
    private UserCenterView uvIncome;        //收益统计
    private UserCenterView uvLiving;        //活体认证
    private UserCenterView uvShopCenter;    //商家中心
    private UserCenterView uvGame;          //完美迪游
    private UserCenterView uvShopCoupon;    //商家兑换券
    private UserCenterView uvRadPacket;     //我的红包
    private UserCenterView uvDeduct;        //账单查询


    private CustomScrollView svView;        //控制滑动监听类

    /**
     * 请求数据集合
     */

    private String userLevel = "";
    /**
     * These and userLevel above start empty and are overwritten on each successful user info reply
     * through access$702, access$802, access$902 and access$1002.
     */
    private String userSex = "";
    private String userAddress = "";
    /**
     * While this is still empty, before any reply has arrived, share falls back to the share URL
     * stored in SharePrefrenceUtil.
     */
    private String shareUrl = "";

    static {
        fixHelper.fixfunc(new int[]{15103, 15104, 15105, 15106, 15107, 15108, 15109, 15110, 15111, 15112, 15113, 15114,
                15115, 15116, 15117, 15118, 15119});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors used by the listener classes. Those without a trailing 02 return a view
     * field, and those ending in 02 assign a string field and return the value they were given.
     */
    static SelectableRoundedImageView access$000(UserCenterFragment fragment) {
        return fragment.userCenterPhoto;
    }

    static SwipeRefreshLayout access$100(UserCenterFragment fragment) {
        return fragment.swRefresh;
    }

    /**
     * Sets shareUrl, which share prefers over the stored value once it is non-empty.
     */
    static String access$1002(UserCenterFragment fragment, String value) {
        fragment.shareUrl = value;
        return value;
    }

    static TextView access$200(UserCenterFragment fragment) {
        return fragment.tvRegTime;
    }

    static TextView access$300(UserCenterFragment fragment) {
        return fragment.tvName;
    }

    static TextView access$400(UserCenterFragment fragment) {
        return fragment.tvDingbi;
    }

    static TextView access$500(UserCenterFragment fragment) {
        return fragment.tvJinbi;
    }

    static TextView access$600(UserCenterFragment fragment) {
        return fragment.tvXunzhang;
    }

    static TextView access$1100(UserCenterFragment fragment) {
        return fragment.tvCash;
    }

    /**
     * Stores the raw level string; the same reply also shows it as a number through setGrade.
     */
    static String access$702(UserCenterFragment fragment, String value) {
        fragment.userLevel = value;
        return value;
    }

    static String access$802(UserCenterFragment fragment, String value) {
        fragment.userAddress = value;
        return value;
    }

    static String access$902(UserCenterFragment fragment, String value) {
        fragment.userSex = value;
        return value;
    }


    /**
     * Left empty; loading starts from onViewCreated through obtainData.
     */
    @Override
    protected void initDate() {
    }

    /**
     * Binds the views and the click and refresh listeners, then loads the data; the request is
     * sent last so the success listener finds every view it writes already bound.
     */
    @Override
    protected void onViewCreated(View view) {
        swRefresh = (SwipeRefreshLayout) view.findViewById(R.id.sw_refresh);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        // The stored name is shown at once, so the header has a name before the network reply
        // replaces it.
        tvName.setText(SharePrefrenceUtil.getUserName());
        swRefresh.setOnRefreshListener(this);
        userCenterPhoto = (SelectableRoundedImageView) view.findViewById(R.id.user_center_photo);
        ivSet = (ImageView) view.findViewById(R.id.iv_set);
        tvRegTime = (TextView) view.findViewById(R.id.tv_reg_time);
        tvGrade = (TextView) view.findViewById(R.id.tv_grade);
        tvJinbi = (TextView) view.findViewById(R.id.tv_jinbi);
        tvDingbi = (TextView) view.findViewById(R.id.tv_dingbi);
        tvXunzhang = (TextView) view.findViewById(R.id.tv_xunzhang);
        tvCash = (TextView) view.findViewById(R.id.tv_cash);
        tvConvert = (TextView) view.findViewById(R.id.tv_convert);
        tvRecharge = (TextView) view.findViewById(R.id.tv_recharge);
        uvPublish = (UserCenterView) view.findViewById(R.id.uv_publish);
        uvShopCoupon = (UserCenterView) view.findViewById(R.id.uv_shop_coupon);
        svView = (CustomScrollView) view.findViewById(R.id.sv_view);
        uvAddress = (UserCenterView) view.findViewById(R.id.uv_address);
        uvFriend = (UserCenterView) view.findViewById(R.id.uv_friend);
        uvOrder = (UserCenterView) view.findViewById(R.id.uv_order);
        uvShopCenter = (UserCenterView) view.findViewById(R.id.uv_shop_center);
        uvGame = (UserCenterView) view.findViewById(R.id.uv_game);
        uvRadPacket = (UserCenterView) view.findViewById(R.id.uv_rad_packet);
        uvDeduct = (UserCenterView) view.findViewById(R.id.uv_deduct);
        uvLiving = (UserCenterView) view.findViewById(R.id.uv_living);
        // tv_share is looked up only for this array and kept in no field; every id listed must
        // exist in fragment_user_center, because findViewById would return null and
        // setOnClickListener would then throw.
        View[] clickable = {userCenterPhoto, ivSet, tvConvert, uvAddress, uvFriend, uvOrder, uvShopCenter, uvGame,
                uvRadPacket, uvDeduct, uvLiving, tvRecharge, uvPublish, uvShopCoupon, view.findViewById(R.id.tv_share)};
        for (View v : clickable) {
            v.setOnClickListener(this);
        }
        obtainData();
    }

    @Override
    public int getLayoutID() {
        // The layout resource whose ids onViewCreated looks up.
        return R.layout.fragment_user_center;
    }


    @Override
    public View getLayoutView() {
        return null;
    }

    /**
     * Each entry either sets intent, which is started after the switch, or runs its own flow; web
     * entries append the token to a base URL from Default, e.g. goGotal followed by the token
     * string.
     */
    @Override
    public void onClick(View v) {
        // Read on every click, so a token changed elsewhere is used on the next tap.
        String token = SharePrefrenceUtil.getUserToken();
        Intent intent = null;
        switch (v.getId()) {
            // The settings icon and the avatar open two different UserInfoActivity classes from
            // different packages.
            case R.id.iv_set:
                intent = new Intent(getActivity(), com.dalredex.xunding.UserInfoActivity.class);
                break;
            case R.id.user_center_photo:
                intent = new Intent(getActivity(), com.dalredex.xunding.presenter.user.UserInfoActivity.class);
                break;
            case R.id.tv_share:
                share();
                break;
            case R.id.tv_convert:
                intent = new Intent(getActivity(), WebViewActivity.class).putExtra("url", Default.goGotal + token);
                break;
            case R.id.uv_deduct:
                intent = new Intent(getActivity(), WebViewActivity.class).putExtra("url", Default.getMoneyDetail + token);
                break;
            case R.id.uv_living:
                intent = new Intent(getActivity(), WebViewActivity.class).putExtra("url", Default.goMyLivingDetailH5 + token);
                break;
            case R.id.uv_address:
                intent = new Intent(getActivity(), AddressListActivity.class);
                break;
            case R.id.uv_order:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                break;
            case R.id.uv_game:
                intent = new Intent(getActivity(), MyGameHistoryActivity.class);
                break;
            case R.id.uv_shop_center:
                // 先查店铺状态：已开店进商家中心，审核中、未通过或没有店铺则提示
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                // The reply goes to UserCenterFragment$5, which picks an activity or dialog from
                // the shop state; the failure lambda only shows NetUtils.ERROR_MSG as a toast.
                NetUtils.getInstance().post(Default.getShopState, params, ShopStateBean.class, new UserCenterFragment$5(this),
                        t -> android.widget.Toast.makeText(getActivity(), NetUtils.ERROR_MSG, android.widget.Toast.LENGTH_SHORT).show());
                break;
            case R.id.uv_friend:
                intent = new Intent(getActivity(), com.dalredex.xunding.ZuijinFriendsActivity.class);
                break;
            case R.id.uv_rad_packet:
                intent = new Intent(getActivity(), RadPacketActivity.class);
                break;
            case R.id.tv_recharge:
                intent = new Intent(getActivity(), com.dalredex.xunding.RechargeActivity.class);
                break;
            case R.id.uv_publish:
                intent = new Intent(getActivity(), com.dalredex.xunding.PublicAdActivity.class);
                break;
            case R.id.uv_shop_coupon:
                intent = new Intent(getActivity(), com.dalredex.xunding.presenter.shop.MyShopCouponActivity.class);
                break;
        }
        // intent stays null for share, shop center and any id not listed, so those start nothing
        // here.
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void share() {
        // Opens QuickMarkActivity with mark 1 and the share link, preferring the URL from the last
        // user info reply.
        Intent intent = new Intent(getActivity(), QuickMarkActivity.class);
        intent.putExtra("url", shareUrl.isEmpty() ? SharePrefrenceUtil.getShareUrl() : shareUrl);
        intent.putExtra("mark", 1);
        startActivity(intent);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onRefresh() {
        // The stored name is refreshed before the request, so the header updates even if the
        // request fails; either reply path clears the spinner.
        tvName.setText(SharePrefrenceUtil.getUserName());
        obtainData();
    }

    /**
     * 接收的事件
     */
    public native void onEventMainThread(AnyEventType event);


    /**
     * 请求进行中动画
     *
     * @param view 文本控件
     * @param to   动画完结显示的值
     */
    public void numberAnim(TextView view, float to) {
        // Counts from 0 to the target over 500 ms, with UserCenterFragment$3 writing each rounded
        // value, so to = 250 shows rising whole numbers ending at 250. Each call builds a new
        // animator, so a refresh during a running count starts a second one on the same TextView,
        // and the later one sets the final text.
        ValueAnimator animator = ValueAnimator.ofFloat(0, to);
        animator.setDuration(500);
        animator.addUpdateListener(new UserCenterFragment$3(this, view));
        animator.start();
    }

    /**
     * 获取首页数据
     */
    public void obtainData() {
        // Posts the stored token to Default.getUserInfo; UserCenterFragment$4 handles a reply, and
        // the lambda handles a failure.
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.getUserInfo, params, UserInfoBean.class, new UserCenterFragment$4(this), t -> {
            // Also cleared here, so a failed request does not leave the refresh spinner running.
            swRefresh.setRefreshing(false);
            android.widget.Toast.makeText(getActivity(), NetUtils.ERROR_MSG, android.widget.Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 获取钱包绑定信息
     */
    public native void obtainBindState();

    /**
     * 设置商户等级
     *
     * @param grade 商户等级
     */
    public void setGrade(int grade) {
        // Shows the level with an LV prefix, so grade 3 becomes "LV3"; the caller gets grade from
        // Integer.parseInt on data.level, which throws on non-integer text.
        tvGrade.setText("LV" + grade);
    }

    public native void setUserStart(String value);

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the fragment; its handleMessage is declared native.
     */
    Handler handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{28216, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(Message msg);

    };


    /**
     * This override and the onStop and onDestroy overrides below only call super and add no
     * behavior of their own.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
