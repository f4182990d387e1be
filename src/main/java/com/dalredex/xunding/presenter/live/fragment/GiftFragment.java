/*
 * Shows the user's balance and a four-column grid of gifts, lets one gift be selected, and sends
 * it over the live-room socket. Gifts arrive either through setGiftList or, when the list is still
 * empty at initDate, from obtainGiftList, whose callback GiftFragment$1 writes mList, money and
 * tvRemain through the static accessor methods. onViewCreated must run before initListener,
 * because initListener uses the views and adapter it creates. Selection state lives in
 * currentGiftBean and loastLayout, which onItemClick updates and sendGift reads.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.live.socket.LiveSocketManager;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewStateFragment;
import com.dalredex.xunding.presenter.live.adapter.GiftListAdapter;
import com.dalredex.xunding.presenter.live.bean.GiftBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

@SuppressLint("ValidFragment")
public class GiftFragment extends BaseViewStateFragment implements View.OnClickListener, GiftListAdapter.IItemListener {
    static {
        fixHelper.fixfunc(new int[]{23122, 23123, 23124, 23125, 23126, 23127, 23128, 23129, 23130, 23131, 23132, 23133, 23134, 23135});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.f_gift;
    }

    @Override
    public View getLayoutView() {
        // With a null parent the root view's layout attributes are not resolved against any
        // container.
        return getLayoutInflater().inflate(R.layout.f_gift, null);
    }

    @Override
    protected void initListener() {
        llMain.setOnClickListener(this);
        tvGift.setOnClickListener(this);
        giftListAdapter.setItemListener(this);
    }

    @Override
    protected void initDate() {
        // The request is made only while the list is empty, so gifts pushed earlier through
        // setGiftList suppress it, and an empty server reply means the next initDate asks again.
        if (mList.isEmpty()) {
            obtainGiftList();
        }
        // Before any response arrives this shows the default 0.0 as "0.0".
        tvRemain.setText(String.valueOf(money));
    }

    @Override
    protected void onViewCreated(View view) {
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        tvRemain = (TextView) view.findViewById(R.id.tv_remain);
        tvGift = (TextView) view.findViewById(R.id.tv_gift);
        tvYue = (TextView) view.findViewById(R.id.tv_yue);
        rvView = (RecyclerView) view.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The adapter gets mList itself, so later clear/addAll calls plus notifyDataSetChanged
        // refresh the grid; context is null when the no-arg constructor was used.
        giftListAdapter = new GiftListAdapter(mList, context);
        rvView.setAdapter(giftListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Set only by the one-argument constructor; when Android recreates the fragment it uses the
     * no-arg constructor, leaving this null.
     */
    private BaseActivity context;
    private LinearLayout llMain;
    private TextView tvRemain;
    private TextView tvGift;
    private TextView tvYue;
    private RecyclerView rvView;
    /**
     * Null until an item is tapped; sendGift refuses to send while it is null.
     */
    private GiftBean.DataBean.GiftBean2 currentGiftBean;
    private GiftListAdapter giftListAdapter;
    private List<GiftBean.DataBean.GiftBean2> mList = new ArrayList<>();
    /**
     * The item layout last marked selected, kept so the next tap can clear it.
     */
    private LinearLayout loastLayout = null;
    /**
     * Shown through String.valueOf, so 12.5 displays as "12.5" and 10 as "10.0".
     */
    private double money = 0.0;

    // 供回调类访问私有字段
    static List access$000(GiftFragment fragment) {
        return fragment.mList;
    }

    static double access$100(GiftFragment fragment) {
        return fragment.money;
    }

    /**
     * Returns the assigned value, so the call can stand where an assignment expression would.
     */
    static double access$102(GiftFragment fragment, double value) {
        fragment.money = value;
        return value;
    }

    static TextView access$200(GiftFragment fragment) {
        return fragment.tvRemain;
    }

    static GiftListAdapter access$300(GiftFragment fragment) {
        return fragment.giftListAdapter;
    }

    static BaseActivity access$400(GiftFragment fragment) {
        return fragment.context;
    }

    static TextView access$500(GiftFragment fragment) {
        return fragment.tvGift;
    }

    public GiftFragment() {
        super();
    }

    public GiftFragment(BaseActivity context) {
        super();
        this.context = context;
    }

    private native void obtainYueDate();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gift:
                sendGift();
                break;
            case R.id.ll_main:
                // Tapping the outer area pops the latest entry of the fragment manager's back
                // stack.
                getFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(GiftBean.DataBean.GiftBean2 bean, LinearLayout loastLayout) {
        // Only one item stays selected: the previous one is cleared first, so tapping the same
        // item twice leaves it selected.
        if (this.loastLayout != null) {
            this.loastLayout.setSelected(false);
        }
        loastLayout.setSelected(true);
        this.loastLayout = loastLayout;
        currentGiftBean = bean;
    }

    /**
     * 送礼物
     */
    private void sendGift() {
        if (currentGiftBean == null) {
            MyApplication.showToast("请选择礼物");
            return;
        }
        // 余额由直播间服务器扣，不够时回 warn
        LiveSocketManager.sendReward(currentGiftBean.getId(), SharePrefrenceUtil.getUserName(), currentGiftBean.getGoods_name(), currentGiftBean.getImages());
    }

    /**
     * Copies the elements into the existing mList rather than replacing it; a null argument throws
     * NullPointerException from addAll.
     */
    public void setGiftList(List<GiftBean.DataBean.GiftBean2> giftBeanList) {
        mList.clear();
        mList.addAll(giftBeanList);
        // Before onViewCreated there is no adapter yet, but the one created later is given mList
        // and shows these gifts.
        if (giftListAdapter != null) {
            giftListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Can be called before the views exist; the stored value is displayed later by initDate.
     */
    public void setMoney(double money) {
        this.money = money;
        if (tvRemain != null) {
            tvRemain.setText(String.valueOf(money));
        }
    }

    private void obtainGiftList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        // Posts the user token to Default.giftlist, parses the reply as GiftBean and passes it to
        // GiftFragment$1, which fills mList and the balance.
        NetUtils.getInstance().post(Default.giftlist, params, GiftBean.class, new GiftFragment$1(this), null);
    }

    private native void obtainGiftListByOther();
}
