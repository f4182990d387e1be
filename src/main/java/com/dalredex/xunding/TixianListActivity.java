/*
 * Withdrawal record list with pull-to-refresh and load-more paging. The page field selects the
 * page that obtainData requests: onStart and onRefresh reset it to 1, onLoadMore increments it,
 * and a failed request steps it back. The reply handler reads the same field to decide whether to
 * replace or append to the shared data list, which the adapter displays.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.TixianAdapter;
import com.dalredex.xunding.presenter.my.bean.MyTixianBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;
import android.widget.Toast;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;

public class TixianListActivity extends BaseActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    private XListView xlv;
    private LinearLayout back;
    private TextView title;
    private Activity context;
    /**
     * Backing list shared with the adapter; the reply handler changes it in place and then
     * notifies the adapter.
     */
    private List<MyTixianBean.DataBean> data = new ArrayList<MyTixianBean.DataBean>();
    private TixianAdapter adapter;
    private TextView tvState;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{17034, 17035, 17036, 17037, 17038, 17039});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static XListView access$000(TixianListActivity activity) {
        return activity.xlv;
    }

    static List access$100(TixianListActivity activity) {
        return activity.data;
    }

    static TixianAdapter access$200(TixianListActivity activity) {
        return activity.adapter;
    }

    static TextView access$300(TixianListActivity activity) {
        return activity.tvState;
    }

    static Activity access$400(TixianListActivity activity) {
        return activity.context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_list);
        context = this;
        back = (LinearLayout) findViewById(R.id.ll_base_back);
        title = (TextView) findViewById(R.id.tv_base_title);
        tvState = (TextView) findViewById(R.id.tv_state);
        xlv = (XListView) findViewById(R.id.xlv);
        title.setText("提现记录");
        back.setOnClickListener(new TixianListActivity$1(this));
        // The adapter holds this same list instance, so the list must be changed in place, never
        // reassigned.
        adapter = new TixianAdapter(this, data);
        xlv.setAdapter(adapter);
        xlv.setXListViewListener(this);
        // Enables the list footer that triggers onLoadMore.
        xlv.setPullLoadEnable(true);
        xlv.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //记录没有详情页
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resetting to page 1 on every start makes the reply handler clear and reload the list
        // instead of appending duplicates.
        page = 1;
        obtainData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        obtainData();
    }

    @Override
    public void onLoadMore() {
        page++;
        obtainData();
    }

    /**
     * 1-based index of the page most recently requested.
     */
    int page = 1;

    public void obtainData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("page", page + "");
        // A failure stops both indicators and undoes a load-more increment so the same page is
        // retried: page 3 fails, page drops back to 2, and the next load-more asks for 3 again.
        // Page 1 is never decremented.
        NetUtils.getInstance().post(Constants.TIXIANLIST, params, MyTixianBean.class, new TixianListActivity$2(this), t -> {
            xlv.stopRefresh();
            xlv.stopLoadMore();
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        });
    }
}
