/*
 * Last step of the region picker. It reads the province and city ids and names from its intent,
 * loads the counties for the city id and lists them. Tapping one returns code 100 with all six ids
 * and names and finishes. When CityActivity opens this page with FLAG_ACTIVITY_FORWARD_RESULT,
 * that result goes to whoever started CityActivity.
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

public class CountyActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {


    private String pid;
    private String pname;
    private String cid;
    private String cname;
    private Activity context;
    private XListView xlv;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{33292, 33293, 33294, 33295});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_county);
        // lists is created before the adapter and handed to it, so CountyDataListener fills the
        // adapter's own list in place.
        context=this;
        lists=new ArrayList<LocationBean.DataBean>();
        xlv=(XListView)findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        adapter=new ProvinceAdapter(this,lists);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        findViewById(R.id.ll_base_back).setOnClickListener(new CountyClickListener(this));
    }

    /**
     * All four extras are read and the data reloaded on every onStart, not just once in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent=getIntent();
        pid=intent.getStringExtra("pid");
        pname=intent.getStringExtra("pname");
        cid=intent.getStringExtra("cid");
        cname=intent.getStringExtra("cname");
        obtainData();
    }

    /**
     * Package-private so that CountyDataListener can refill the list and notify the adapter.
     */
    ArrayList<LocationBean.DataBean> lists;
    ProvinceAdapter adapter;

    private void obtainData() {
        LoadingDialog.showDialogForLoading(this);
        // Counties are requested by cid only. pid is just carried through to the result.
        NetUtils.obtainCountyData(context,cid,new CountyDataListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For example, tapping the second visible row (position 2) selects lists.get(1).
        position = position - 1; // XListView 的头部占第 0 行
        //选定县区，把省、市、县区交回
        Intent intent=new Intent();
        intent.putExtra("pid",pid);
        intent.putExtra("pname",pname);
        intent.putExtra("cid",cid);
        intent.putExtra("cname",cname);
        intent.putExtra("xid",lists.get(position).getId());
        intent.putExtra("xname",lists.get(position).getName());
        // Returns code 100 with pid, pname, cid, cname, xid and xname. A caller reading only pname
        // and cname ignores the county.
        setResult(100,intent);
        finish();
    }
}
