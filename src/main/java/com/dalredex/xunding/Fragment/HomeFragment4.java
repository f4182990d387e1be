/*
 * Lazily loaded, paged list of shop items for one label, fetched by POST from Default.labelGoods.
 * initView wires up the XListView, adapter and listeners, and lazyLoad triggers the first page.
 * onRefresh and onLoadMore set page before calling getListModity. Each reply becomes a
 * ShopListBean handed to HomeFragment4$2, after which getListModity rolls page back if a later
 * page came back empty or failed.
 */
package com.dalredex.xunding.Fragment;

import android.content.Intent;
import com.dalredex.xunding.R;
import com.dalredex.xunding.ShopBuyActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopListBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import org.json.JSONObject;
import java.util.Arrays;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.ShopShequNewAdapter;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.utils.GsonUtil;
import com.dalredex.xunding.view.XListView;

import java.util.List;

public class HomeFragment4 extends EaseBaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    /**
     * Taken from the bundle in setArguments and sent as the label field of every request.
     */
    private String label_id;
    private List<ShopBean> data;
    private XListView xlv;
    private ShopShequNewAdapter adapter;
    private View view;
    private GsonUtil gsonUtil;
    private boolean isLoding = false;

    /**
     * The 1-based page last requested. onLoadMore raises it before sending, and getListModity
     * lowers it again if that page yields nothing.
     */
    private int page = 1;
    /**
     * 标志位，标志已经初始化完成
     */
    private boolean isPrepared;
    /**
     * 是否已被加载过一次
     */
    private boolean mHasLoadedOnce;

    // 注册由热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{20465, 20466, 20467, 20468, 20469, 20470, 20471, 20472, 20473, 20474, 20475});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-visible accessors through which HomeFragment4$2 reads page, xlv, data and adapter.
     */
    static int access$000(HomeFragment4 fragment) {
        return fragment.page;
    }

    static XListView access$100(HomeFragment4 fragment) {
        return fragment.xlv;
    }

    static List access$200(HomeFragment4 fragment) {
        return fragment.data;
    }

    static ShopShequNewAdapter access$300(HomeFragment4 fragment) {
        return fragment.adapter;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        label_id = bundle.getString("label_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initView 与 setUpView 由 EaseBaseFragment.onActivityCreated 调用
        view = inflater.inflate(R.layout.fragment_home4, container, false);
        isPrepared = true;
        return view;
    }

    @Override
    protected void initView() {
        gsonUtil = new GsonUtil();
        xlv = (XListView) view.findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(true);
        // Load-more stays off until a reply with at least 10 items turns it on in HomeFragment4$2.
        xlv.setPullLoadEnable(false);
        xlv.setXListViewListener(this);
        xlv.setOnScrollListener(new HomeFragment4$1(this));
        data = new ArrayList<ShopBean>();
        adapter = new ShopShequNewAdapter(getActivity(), data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        // 可见且界面已建好时才取一次
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        setUpView();
    }

    @Override
    protected void setUpView() {
        // The flag is set before the request, so later lazyLoad calls return early even if this
        // first request fails.
        mHasLoadedOnce = true;
        page = 1;
        getListModity();
    }

    private void getListModity() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("label", label_id);
        params.addBodyParameter("page", String.valueOf(page));
        final HomeFragment4$2 listener = new HomeFragment4$2(this);
        // requested records the page this call asked for, so the rollback below can tell whether a
        // refresh or another load-more has changed page since.
        final int requested = page;
        // ShopListBean 自带 msg，与父类的 msg 同名，由 gsonUtil 只解析列表
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.labelGoods, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // data stays null unless the code is a success; that is how HomeFragment4$2 knows
                // to show msg instead of updating the list.
                ShopListBean bean = new ShopListBean();
                boolean empty = true;
                try {
                    JSONObject reply = new JSONObject(responseInfo.result);
                    bean.setMsg(reply.optString("msg"));
                    if (reply.optInt("code") == NetUtils.SUCCES_CODE) {
                        // A missing data key parses as an empty array, and copying into an
                        // ArrayList gives a resizable list.
                        List<ShopBean> list = new ArrayList<ShopBean>(Arrays.asList(gsonUtil.fromJson(reply.optString("data", "[]"), ShopBean[].class)));
                        bean.setData(list);
                        empty = list.isEmpty();
                    }
                } catch (Exception e) {
                    bean.setMsg(NetUtils.ERROR_MSG);
                }
                listener.onSuccess(bean);
                // Example: load-more moves page from 2 to 3; if page 3 has no items, or the code
                // was not a success, page drops back to 2 so the next load-more asks for 3 again.
                // If a refresh set page to 1 meanwhile, page no longer equals requested and
                // nothing changes.
                if (empty && requested > 1 && page == requested) {
                    page--;
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                ShopListBean bean = new ShopListBean();
                bean.setMsg(NetUtils.ERROR_MSG);
                listener.onSuccess(bean);
                // A network failure rolls back any later page without checking for emptiness.
                if (requested > 1 && page == requested) {
                    page--;
                }
            }
        });
    }

    /**
     * Formats the current time as month-day hour:minute, using the default locale and time zone
     * and a new formatter on each call.
     */
    public String getTimes() {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Copies five fields of the tapped item into separate extras for ShopBuyActivity.
        ShopBean bean = data.get(position - 1); // XListView 的头部占第 0 行
        Intent intent = new Intent(getActivity(), ShopBuyActivity.class);
        intent.putExtra("gid", bean.getId());
        intent.putExtra("good_name", bean.getTitle());
        intent.putExtra("good_price", bean.getMoney());
        intent.putExtra("images", bean.getPhoto());
        intent.putExtra("city_name", bean.getAddress());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes HomeFragment4$2 clear data before adding, so a refresh replaces the
        // list.
        page = 1;
        getListModity();
    }

    private void onLoad() {
        xlv.stopRefresh();
        xlv.stopLoadMore();
    }


    @Override
    public void onLoadMore() {
        // page is raised before sending; an empty or failed reply lowers it again in
        // getListModity.
        page++;
        getListModity();
    }
}
