/*
 * Game history screen with two tabs, each a pull-to-refresh LRecyclerView with its own list and
 * page counter: the left shows WaWaBean rows and the right BearHistoryBean rows, both in
 * item_game_history. initDate marks the left tab selected and loads page 1 of both lists, and
 * tapping a tab header swaps selection and visibility. One refresh and one load-more handler serve
 * both lists and pick the tab by tvLeft.isSelected(), so the selected state must match the visible
 * list. Replies reach MyGameHistoryActivity$1 and $2, which use the access$ methods to replace or
 * append rows and finish the refresh.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.my.bean.BearHistoryBean;
import com.dalredex.xunding.presenter.my.bean.WaWaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：游戏记录逻辑
 */
public class MyGameHistoryActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    private ImageView tvBack;
    private LinearLayout llType1;
    private LinearLayout llType2;
    private LRecyclerView rvLeft;
    private LRecyclerView rvRight;
    private LRecyclerViewAdapter mLeftAdapter;
    private LRecyclerViewAdapter mRightAdapter;
    TextView tvLeft;
    TextView tvRight;
    /**
     * Backing list for the left adapter; MyGameHistoryActivity$1 clears and appends it in place,
     * never replacing it.
     */
    private List<WaWaBean.DataBean> mLeftList = new ArrayList<>();
    private List<BearHistoryBean.DataBean> mRightList = new ArrayList<>();
    /**
     * Page to request next for the left tab: starts at 1, reset to 1 by onRefresh and raised by
     * onLoadMore before the request.
     */
    private int mLeftPage = 1;
    private int mRightPage = 1;

    static {
        fixHelper.fixfunc(new int[]{17663, 17664, 17665, 17666, 17667, 17668, 17669, 17670, 17671});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors for the private fields the two response listeners use; access$000 to access$300
     * serve the left tab, access$400 to access$700 the right.
     */
    static int access$000(MyGameHistoryActivity x0) {
        return x0.mLeftPage;
    }

    static List access$100(MyGameHistoryActivity x0) {
        return x0.mLeftList;
    }

    static LRecyclerView access$200(MyGameHistoryActivity x0) {
        return x0.rvLeft;
    }

    static LRecyclerViewAdapter access$300(MyGameHistoryActivity x0) {
        return x0.mLeftAdapter;
    }

    static int access$400(MyGameHistoryActivity x0) {
        return x0.mRightPage;
    }

    static List access$500(MyGameHistoryActivity x0) {
        return x0.mRightList;
    }

    static LRecyclerView access$600(MyGameHistoryActivity x0) {
        return x0.rvRight;
    }

    static LRecyclerViewAdapter access$700(MyGameHistoryActivity x0) {
        return x0.mRightAdapter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_game_history;
    }

    @Override
    protected void initView() {
        tvBack = (ImageView) findViewById(R.id.iv_game_back);
        llType1 = (LinearLayout) findViewById(R.id.ll_type1);
        llType2 = (LinearLayout) findViewById(R.id.ll_type2);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        rvLeft = (LRecyclerView) findViewById(R.id.rv_left);
        rvRight = (LRecyclerView) findViewById(R.id.rv_right);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        // The inner adapter reads mLeftList at bind time, so rows added by the listener appear
        // once notifyDataSetChanged runs on the wrapper.
        mLeftAdapter = new LRecyclerViewAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_game_history, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each left row shows name and result joined by two spaces, then the money and the
                // add time; name "X" and result "Y" show as "X  Y".
                WaWaBean.DataBean bean = mLeftList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_game_name)).setText(bean.name + "  " + bean.result);
                ((TextView) holder.itemView.findViewById(R.id.tv_game_money)).setText(bean.money);
                ((TextView) holder.itemView.findViewById(R.id.tv_game_time)).setText(bean.addtime);
            }

            @Override
            public int getItemCount() {
                return mLeftList.size();
            }
        });
        mRightAdapter = new LRecyclerViewAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_game_history, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Right rows reuse the same layout: bet fills the name field and win the money
                // field.
                BearHistoryBean.DataBean bean = mRightList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_game_name)).setText(bean.bet);
                ((TextView) holder.itemView.findViewById(R.id.tv_game_money)).setText(bean.win);
                ((TextView) holder.itemView.findViewById(R.id.tv_game_time)).setText(bean.addtime);
            }

            @Override
            public int getItemCount() {
                return mRightList.size();
            }
        });
        rvLeft.setAdapter(mLeftAdapter);
        rvRight.setAdapter(mRightAdapter);
    }

    @Override
    protected void initListener() {
        tvBack.setOnClickListener(this);
        llType1.setOnClickListener(this);
        llType2.setOnClickListener(this);
        rvLeft.setOnRefreshListener(this);
        rvLeft.setOnLoadMoreListener(this);
        rvRight.setOnRefreshListener(this);
        rvRight.setOnLoadMoreListener(this);
    }

    @Override
    protected void initDate() {
        // Selecting tvLeft here makes the shared refresh and load-more handlers act on the left
        // list first.
        tvLeft.setSelected(true);
        // Both tabs load page 1 up front, so switching tabs shows data without a new request.
        obtainLeftDate();
        obtainRightDate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_game_back:
                finish();
                break;
            case R.id.ll_type1:
            case R.id.ll_type2:
                // Both headers share one branch: the boolean sets which text is selected and which
                // list is visible, so exactly one list shows.
                boolean left = v.getId() == R.id.ll_type1;
                tvLeft.setSelected(left);
                tvRight.setSelected(!left);
                rvLeft.setVisibility(left ? View.VISIBLE : View.GONE);
                rvRight.setVisibility(left ? View.GONE : View.VISIBLE);
                break;
        }
    }

    public void obtainLeftDate() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        // The page goes as a decimal string, "1" for the first page.
        params.put("page", String.valueOf(mLeftPage));
        NetUtils.getInstance().post(Default.getWaWaHistory, params, WaWaBean.class, new MyGameHistoryActivity$1(this), null);
    }

    @Override
    public void onRefresh() {
        // Only the selected tab's list reloads; the other keeps its rows and page counter.
        if (tvLeft.isSelected()) {
            mLeftPage = 1;
            obtainLeftDate();
        } else {
            mRightPage = 1;
            obtainRightDate();
        }
    }

    @Override
    public void onLoadMore() {
        if (tvLeft.isSelected()) {
            // Raised before sending, so 1 becomes 2 and page 2 is requested; the listeners never
            // change the counter.
            mLeftPage++;
            obtainLeftDate();
        } else {
            mRightPage++;
            obtainRightDate();
        }
    }

    /**
     * Mirror of obtainLeftDate for the right tab, sending mRightPage and expecting
     * BearHistoryBean.
     */
    public void obtainRightDate() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("page", String.valueOf(mRightPage));
        NetUtils.getInstance().post(Default.getBearHistory, params, BearHistoryBean.class, new MyGameHistoryActivity$2(this), null);
    }
}
