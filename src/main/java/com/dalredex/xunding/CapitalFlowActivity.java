/*
 * Shows the user's capital flow records in a pull-to-refresh list, fetched page by page from the
 * MONTHPAYHISTORY endpoint. The fields page, data and classType tie the parts together. The
 * refresh listener and the type dialog reset page to 1 and clear data. Load-more increments page,
 * and each success callback appends the returned rows to data and redraws the adapter. classType
 * chooses the request builder: an empty value calls obtainAllData, and any other value calls
 * newData with classType as the type filter. Tapping a row opens that row's link in
 * HtmlSettingActivity.
 */
package com.dalredex.xunding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalredex.xunding.Adapter.CapitalAdapter;
import com.dalredex.xunding.bean.PayHistoryBean;
import com.dalredex.xunding.bean.PayHistroyCategory;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.LoadingDialog;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.PrefUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.ToastUtils;
import com.dalredex.xunding.utils.Tools;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapitalFlowActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener{

    private XListView xlv;
    private List<PayHistoryBean.DataBean> data;
    /**
     * Parameters of the latest request. The map is rebuilt for every request and handed to the
     * retry paths, so a retry resends the same page and filter.
     */
    private Map<String, String> map;
    /**
     * One-based page number sent with each request. The first load and every refresh or filter
     * change use 1, and each load-more adds one before sending.
     */
    private long page = 1;
    private CapitalAdapter adapter;
    /**
     * Set to true while showClassDialog builds the dialog. Row clicks and type-label clicks return
     * early while it is true.
     */
    private boolean isCategory;
    private String[] items;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    private TextView title, type;
    private LinearLayout back;
    private Activity context;
    /**
     * Active filter: empty for all records, "1" for 支出 and "2" for 收入, as set by
     * CapitalFlowDialogListener. Refresh and load-more read it to choose between obtainAllData and
     * newData.
     */
    private String classType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_flow);
        context=this;
        title = (TextView) findViewById(R.id.tv_base_title);
        type = (TextView) findViewById(R.id.tv_cash_type);
        back = (LinearLayout) findViewById(R.id.ll_base_back);
        title.setText("资金流水");
        back.setOnClickListener(new CapitalFlowClickListener());
        type.setOnClickListener(this);
        data = new ArrayList<PayHistoryBean.DataBean>();
        xlv = (XListView) findViewById(R.id.xlv);
        xlv.setXListViewListener(new CapitalFlowRefreshListener());
        // With load-more enabled, scrolling to the end of the list calls onLoadMore.
        xlv.setPullLoadEnable(true);
        adapter = new CapitalAdapter(this, data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        //获取变现记录列表
        obtainAllData("1");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * Requests 15 rows of the current page, with the given type, for the stored uid (or "1" if
     * none is saved). Online, it shows a loading dialog and routes the reply to
     * CapitalFlowHistoryCallback, which appends the rows to data.
     */
    public void  obtainAllData(String type){
        map = new HashMap<>();
        map.put("userId", PrefUtils.getString(this,"uid","1"));
        map.put("type",type);
        map.put("page", page+ "");
        map.put("rows", "15");
        if(Tools.isNetWorkConnected(this)){

            LoadingDialog.showDialogForLoading(this);

            NetUtils.doPostRequest(Constants.MONTHPAYHISTORY, map, CapitalFlowActivity.this, new CapitalFlowHistoryCallback());

        }else {
            // With no network, the retry sends this request's parameters.
            LoadingDialog.showError(CapitalFlowActivity.this, "网络加载失败,点此重试", Constants.MONTHPAYHISTORY, map, CapitalFlowActivity.this, new CapitalFlowHistoryCallback());
        }
    }

    /**
     * 点击条目事件回调
     * @param parent the AdapterView where the click happened
     * @param view the view within the AdapterView that was clicked (this
     * will be a view provided by the adapter)
     * @param position the position of the view in the adapter
     * @param id the row id of the item that was clicked
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(isCategory) {
            return;
        }
        // The list position counts a header row first, so position 1 maps to data index 0.
        String cashUrl=data.get(position-1).getLink();
        Intent CashFragmentIntent=new Intent(CapitalFlowActivity.this, HtmlSettingActivity.class);
        CashFragmentIntent.putExtra("url",cashUrl);
        CashFragmentIntent.putExtra("title","资金流水详情");
        CashFragmentIntent.putExtra("rightTitle","");
        CashFragmentIntent.putExtra("isRich","false");
        startActivity(CashFragmentIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_base_back:
                finish();
                break;
            case R.id.tv_base_title:
                break;
            case R.id.tv_cash_type:
                // Ignored while the dialog is being built; otherwise the tap opens the type
                // chooser.
                if(isCategory) {
                    return;
                }
                showClassDialog();

                break;
        }
    }

    private void showClassDialog() {
        isCategory = true;
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        // The 收入 option is offered only when the stored phone equals this literal; every other
        // user sees only 全部 and 支出.
        if(SharePrefrenceUtil.getUserPhone().equals("13800000000")){
            items=new String[]{"全部","支出","收入"};
        }else {
            items = new String[]{"全部", "支出"};
        }
        builder.setTitle("请选择流水类型");
        builder.setItems(items, new CapitalFlowDialogListener());
        // show() both creates and displays the dialog, and its window is only available
        // afterwards, so the width change has to come after this call.
        dialog = builder.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // The dialog width is 60% of the screen width, truncated to an int: a screen 1080 pixels
        // wide gives 648.
        params.width = (int) (display.widthPixels * 0.6);
        dialog.getWindow().setAttributes(params);
        isCategory = false;
    }

    /**
     * Like obtainAllData, but it also sends state, asks for 10 rows instead of 15, and routes the
     * reply to CapitalFlowPageCallback.
     */
    private void newData(String state,String type){
        map = new HashMap<>();
        map.put("userId", PrefUtils.getString(CapitalFlowActivity.this,"uid","1"));
        map.put("state",state);
        map.put("type",type);
        map.put("page", page+ "");
        map.put("rows", "10");
        if(Tools.isNetWorkConnected(CapitalFlowActivity.this)){

            LoadingDialog.showDialogForLoading(CapitalFlowActivity.this);

            NetUtils.doPostRequest(Constants.MONTHPAYHISTORY, map, CapitalFlowActivity.this, new CapitalFlowPageCallback());

        }else {
            LoadingDialog.showError(CapitalFlowActivity.this, "网络加载失败,点此重试", Constants.MONTHPAYHISTORY, map, CapitalFlowActivity.this, new CapitalFlowPageCallback());
        }
    }

    class CapitalFlowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    class CapitalFlowRefreshListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Refresh restarts at page 1 and drops the loaded rows before reloading with the
            // current filter.
            page = 1;
            data.clear();
            if (classType.equals("")) {
                obtainAllData("1");
            } else {
                newData("1", classType);
            }
        }

        @Override
        public void onLoadMore() {
            // page is raised before the request so the following page is fetched, and its rows are
            // appended after the ones already shown.
            page++;
            if (classType.equals("")) {
                obtainAllData("1");
            } else {
                newData("1", classType);
            }
        }
    }

    /**
     * Handles replies for the unfiltered list. An empty page 1 shows the empty view, and an empty
     * later page only shows a "no more records" toast. A null reply or null data shows the error
     * view, whose retry resends map to this same callback.
     */
    class CapitalFlowHistoryCallback implements NetUtils.IResponseListener<PayHistoryBean> {
        @Override
        public void onSuccess(PayHistoryBean result) {
            LoadingDialog.cancelDialogForLoading();
            xlv.stopRefresh();
            xlv.stopLoadMore();
            if (result != null&&result.data!=null) {
                if (result.data.size() == 0) {
                    if (page == 1) {
                        LoadingDialog.showEmpty(CapitalFlowActivity.this, "暂无记录!");
                    } else {
                        ToastUtils.showToast(CapitalFlowActivity.this, "没有更多记录!", Toast.LENGTH_SHORT);
                    }
                }

                // When the page is empty, addAll leaves data unchanged, so the empty cases still
                // reach the redraw.
                data.addAll(result.data);
                adapter.notifyDataSetChanged();
            }
            else {
                LoadingDialog.showError(CapitalFlowActivity.this, "网络加载失败,点此重试", Constants.MONTHPAYHISTORY, map, CapitalFlowActivity.this, this);
            }
        }
    }

    /**
     * Uses the same empty-page handling for a PayHistroyCategory reply. A null reply or null data
     * only stops the list indicators and shows no error view.
     */
    class CapitalFlowCategoryCallback implements NetUtils.IResponseListener<PayHistroyCategory> {
        @Override
        public void onSuccess(PayHistroyCategory result) {
            LoadingDialog.cancelDialogForLoading();
            xlv.stopRefresh();
            xlv.stopLoadMore();
            if (result != null&& result.getData()!=null) {
                if (result.getData().size() == 0) {
                    if (page == 1) {
                        LoadingDialog.showEmpty(CapitalFlowActivity.this, "暂无记录!");
                    } else {
                        ToastUtils.showToast(CapitalFlowActivity.this, "没有更多记录!", Toast.LENGTH_SHORT);
                    }
                }

                data.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    class CapitalFlowDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The choice is matched by its label rather than by which, because the items array has
            // two or three entries depending on the phone check.
            if (items[which].equals("收入")) {
                classType = "2";
                // Each choice sets the filter, restarts at page 1 and clears the list before
                // loading, so rows from the old filter do not mix with the new ones.
                page = 1;
                data.clear();
                //获取收入记录列表
                newData("1","2");
            } else if (items[which].equals("支出")) {
                classType = "1";
                page = 1;
                data.clear();
                //获取支出记录列表
                newData("1", "1");
            } else if (items[which].equals("全部")) {
                classType = "";
                page = 1;
                data.clear();
                obtainAllData("1");
            }
        }
    }

    /**
     * Handles the filtered replies requested by newData, with the same empty and error handling as
     * CapitalFlowHistoryCallback.
     */
    class CapitalFlowPageCallback implements NetUtils.IResponseListener<PayHistoryBean> {
        @Override
        public void onSuccess(PayHistoryBean result) {
            LoadingDialog.cancelDialogForLoading();
            xlv.stopRefresh();
            xlv.stopLoadMore();
            if (result != null&&result.data!=null) {
                if (result.data.size() == 0) {
                    if (page == 1) {
                        LoadingDialog.showEmpty(CapitalFlowActivity.this, "暂无记录!");
                    } else {
                        ToastUtils.showToast(CapitalFlowActivity.this, "没有更多记录!", Toast.LENGTH_SHORT);
                    }
                }

                data.addAll(result.data);
                adapter.notifyDataSetChanged();
            }
            else {
                LoadingDialog.showError(CapitalFlowActivity.this, "网络加载失败,点此重试", Constants.MONTHPAYHISTORY, map, CapitalFlowActivity.this, this);
            }
        }
    }
}
