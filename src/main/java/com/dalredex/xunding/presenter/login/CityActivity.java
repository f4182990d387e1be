/*
 * Second step of the region picker. It reads a province id and name from its intent, loads that
 * province's cities through NetUtils and shows them in an XListView. The load is handled by
 * CityDataListener, which retries once through CityRetryListener, and both reach back into this
 * activity's package-private context, pid, lists and adapter. Tapping a city either opens
 * CountyActivity with the result forwarded, when the city has a sub-level, or returns code 100
 * with the province and city. This page finishes in both cases.
 */
package com.dalredex.xunding.presenter.login;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.ProvinceAdapter;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import android.content.Intent;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.LoadingDialog;
import com.dalredex.xunding.utils.NetUtils;

public class CityActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {



    /**
     * pid and context are package-private because the data listeners read activity.pid and
     * activity.context to issue and retry the request.
     */
    String pid;
    private String pname;
    Activity context;
    private XListView xlv;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{15202, 15203, 15204, 15205, 15206});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        context=this;
        // The same list instance is given to the adapter. Listeners must clear it and addAll into
        // it, not replace it, or the adapter would keep showing the old list.
        lists=new ArrayList<LocationBean.DataBean>();
        xlv=(XListView)findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        adapter=new ProvinceAdapter(this,lists);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        findViewById(R.id.ll_base_back).setOnClickListener(new CityClickListener(this));
    }

    /**
     * Extras are read and the data reloaded on every onStart, so returning to this page from the
     * background fetches the cities again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        pid=getIntent().getStringExtra("pid");
        pname=getIntent().getStringExtra("pname");
        obtainData();
    }

    ArrayList<LocationBean.DataBean> lists;
    ProvinceAdapter adapter;

    /**
     * The loading dialog opened here is closed by whichever listener handles the final response.
     */
    private void obtainData() {
        LoadingDialog.showDialogForLoading(this);
        NetUtils.obtainCtyData(context,pid,new CityDataListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        position = position - 1; // XListView 的头部占第 0 行
        isHave(position);
    }

    /**
     * The argument is a list index, not a province id. It hides the pid field, which is why the
     * field is written as this.pid below. For example, tapping row 3 gives index 2 and
     * lists.get(2).
     */
    public void isHave(int pid) {
        LocationBean.DataBean bean=lists.get(pid);
        Intent intent;
        if(bean.isIshave()){
            //有下级，再选县区；结果由县区页直接交回
            intent=new Intent(context,CountyActivity.class);
            // With FLAG_ACTIVITY_FORWARD_RESULT, the county page's result goes straight to the
            // activity that started this one. The flag only works with startActivity, not
            // startActivityForResult, together with this page finishing, as it does below.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }else {
            intent=new Intent();
        }
        intent.putExtra("pid",this.pid);
        intent.putExtra("pname",pname);
        intent.putExtra("cid",bean.getId());
        intent.putExtra("cname",bean.getName());
        if(bean.isIshave()){
            startActivity(intent);
        }else {
            // Result code 100, not RESULT_OK. The caller shown in this code only checks that the
            // code is not RESULT_CANCELED.
            setResult(100,intent);
        }
        // Finishing in both branches takes this page off the stack, so the county page or the
        // caller comes next.
        finish();
    }
}
