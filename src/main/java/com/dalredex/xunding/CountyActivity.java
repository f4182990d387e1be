/*
 * Shows the counties or districts under a chosen city and returns the pick to the screen that
 * opened it. onCreate wires an XListView, with pull refresh and load-more off, to a
 * ProvinceAdapter over an empty list. onStart reads the province and city extras and posts a
 * request keyed by the city id; CountyActivity$2 replaces the list. A tap returns the ids, the
 * names and a joined address under result code 100, then finishes.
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

public class CountyActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{23461, 23462, 23463});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private XListView xlv;
    private Activity context;
    private ArrayList<LocationBean.DataBean> data;
    private ProvinceAdapter adapter;
    private String pid,pname,cid,cname;

    // Accessors used by the natively patched inner classes
    static ArrayList access$000(CountyActivity activity) {
        return activity.data;
    }

    /**
     * Replaces the field rather than the list's contents, so the adapter has to be handed the new
     * list, which the callback does right after.
     */
    static ArrayList access$002(CountyActivity activity, ArrayList list) {
        activity.data = list;
        return list;
    }

    static ProvinceAdapter access$100(CountyActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_county);
        context=this;
        // Starts empty so the adapter and onItemClick have a list before any response arrives.
        data=new ArrayList<LocationBean.DataBean>();
        xlv=(XListView)findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        adapter=new ProvinceAdapter(this,data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        findViewById(R.id.ll_base_back).setOnClickListener(new CountyActivity$1(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent=getIntent();
        pid=intent.getStringExtra("pid");
        pname=intent.getStringExtra("pname");
        cid=intent.getStringExtra("cid");
        cname=intent.getStringExtra("cname");

        /*****获取地区列表 *****/
        HttpUtils utils=new HttpUtils();
        // Runs on every onStart, so returning to the screen fetches the list again. The city id is
        // sent as the parent id, and a missing extra is concatenated as the text "null".
        utils.send(HttpRequest.HttpMethod.POST,Default.locationName+"?pid="+cid, new CountyActivity$2(this));
        NetUtils.showLoading(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        position = position - 1; // XListView 的头部占第 0 行
        //选定县区，把省、市、县区交回打开选省页的页面
        Intent intent=new Intent();
        intent.putExtra("pid",pid);
        intent.putExtra("pname",pname);
        intent.putExtra("cid",cid);
        intent.putExtra("cname",cname);
        // With the header at row 0, tapping list row 3 reads data index 2.
        intent.putExtra("xid",data.get(position).getId());
        intent.putExtra("xname",data.get(position).getName());
        // Joins the three names with no separator: province "A", city "B" and county "C" give
        // "ABC".
        intent.putExtra("address",pname+cname+data.get(position).getName());
        // The opening screen receives code 100 together with these extras.
        setResult(100,intent);
        finish();
    }
}
