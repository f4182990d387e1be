/*
 * Shows the sub-regions of one city and returns the chosen one to the screen that started it.
 * onStart reads the province and city ids and names from the Intent and requests the children of
 * the city id. County6Activity$2 then swaps the reply into data and the adapter. A row tap needs
 * no further request: it sets result code 100 with province, city and the tapped region's id and
 * name, then finishes.
 */
package com.dalredex.xunding;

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
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.LoadingDialog;
import com.dalredex.xunding.utils.NetUtils;

public class County6Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private Activity context;
    private String pid;
    private String pname;
    /**
     * The city name and id come from the Intent and are copied into the result unchanged.
     */
    private String cname;
    private String cid;
    private ProvinceAdapter adapter;
    /**
     * Backing list for the rows, replaced wholesale by the list callback and shared with the
     * adapter.
     */
    private ArrayList<LocationBean.DataBean> data;
    private XListView xlv;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{18934, 18935, 18936});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the native callback bodies.
    static ArrayList access$000(County6Activity activity) {
        return activity.data;
    }

    /**
     * Assigns the list and returns it, so the call can stand where an assignment expression was
     * used.
     */
    static ArrayList access$002(County6Activity activity, ArrayList list) {
        activity.data = list;
        return list;
    }

    static ProvinceAdapter access$100(County6Activity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_county);
        context=this;
        // Starts empty so the adapter has a list before the request answers.
        data=new ArrayList<LocationBean.DataBean>();
        xlv=(XListView)findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        adapter=new ProvinceAdapter(this,data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        findViewById(R.id.ll_base_back).setOnClickListener(new County6Activity$1(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent=getIntent();
        pid=intent.getStringExtra("pid");
        pname=intent.getStringExtra("pname");
        // cid selects whose children are listed; pid and pname are only passed through to the
        // result.
        cid=intent.getStringExtra("cid");
        cname=intent.getStringExtra("cname");

        /*****获取地区列表 *****/
        HttpUtils utils=new HttpUtils();
        // The request is sent on every onStart, and County6Activity$2 fills the list after this
        // method returns.
        utils.send(HttpRequest.HttpMethod.POST,Default.locationName+"?pid="+cid, new County6Activity$2(this));
        NetUtils.showLoading(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        position = position - 1; // XListView 的头部占第 0 行
        //选定县区，把省、市、县区交回打开选省页的页面
        Intent intent=new Intent();
        // Result extras: pid and pname for the province, cid and cname for the city, and xid and
        // xname for the region.
        intent.putExtra("pid",pid);
        intent.putExtra("pname",pname);
        intent.putExtra("cid",cid);
        intent.putExtra("cname",cname);
        // Example: tapping the first region, adapter position 1, reads data index 0 after the
        // header shift.
        intent.putExtra("xid",data.get(position).getId());
        intent.putExtra("xname",data.get(position).getName());
        // Result code 100 reaches the caller once finish runs.
        setResult(100,intent);
        finish();
    }

}
