/*
 * City picker in a province, city and county chain. onStart reads pid and pname from the launching
 * intent and requests the regions under pid, and CityActivity$2 fills data from the reply. A
 * tapped row triggers a request for its children. CityActivity$3 then calls isHave, which either
 * opens CountyActivity or finishes with result code 100 and a joined address.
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

public class CityActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private String pname;
    /**
     * Province id from the launching intent, read in onStart. It is the pid query of the list
     * request and is passed on by isHave together with pname.
     */
    private String pid;
    private XListView xlv;
    private ProvinceAdapter adapter;
    private Activity context;
    /**
     * Starts empty in onCreate and is replaced whole by each non-null list reply; the row indexes
     * from onItemClick point into it.
     */
    private ArrayList<LocationBean.DataBean> data;
    static {
        fixHelper.fixfunc(new int[]{29560, 29561, 29562, 29563});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The callback classes use access$000, access$002 and access$100 to read or replace data and
     * to reach the adapter.
     */
    static ArrayList<LocationBean.DataBean> access$000(CityActivity activity) {
        return activity.data;
    }

    static ArrayList<LocationBean.DataBean> access$002(CityActivity activity, ArrayList<LocationBean.DataBean> value) {
        activity.data = value;
        return value;
    }

    static ProvinceAdapter access$100(CityActivity activity) {
        return activity.adapter;
    }

    static Activity access$200(CityActivity activity) {
        return activity.context;
    }

    static String access$300(CityActivity activity) {
        return activity.pid;
    }

    static String access$400(CityActivity activity) {
        return activity.pname;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        context=this;
        data=new ArrayList<LocationBean.DataBean>();
        xlv=(XListView)findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        adapter=new ProvinceAdapter(this,data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        findViewById(R.id.ll_base_back).setOnClickListener(new CityActivity$1(this));
    }


    /**
     * Precondition: setIshave has already been called on this entry, as CityActivity$3 does just
     * before calling here.
     */
    public void isHave(int position) {
        LocationBean.DataBean bean=data.get(position);
        if(bean.isIshave()){
            //有下级，再选县区
            Intent intent=new Intent(context,CountyActivity.class);
            intent.putExtra("pid",pid);
            intent.putExtra("pname",pname);
            intent.putExtra("cid",bean.getId());
            intent.putExtra("cname",bean.getName());
            // With this flag, the county screen's result goes straight to whoever started this
            // activity, and finish() then takes this screen off the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        }else {
            //没有下级，把省、市交回打开选省页的页面
            Intent intent=new Intent();
            intent.putExtra("pid",pid);
            intent.putExtra("pname",pname);
            intent.putExtra("cid",bean.getId());
            intent.putExtra("cname",bean.getName());
            intent.putExtra("xid","");
            intent.putExtra("xname","");
            // The names are joined with no separator; for example, pname "A" and city "B" give
            // "AB".
            intent.putExtra("address",pname+bean.getName());
            // Result code 100 with empty xid and xname marks a choice that stops at city level.
            setResult(100,intent);
            finish();
        }
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Example: the first city shows as row 1, so it maps to data index 0.
        position = position - 1; // XListView 的头部占第 0 行
        LoadingDialog.showDialogForLoading(this);
        //先取这一行的下级，看它还有没有县区
        HttpUtils utils=new HttpUtils();
        // The URL is Default.locationName plus "?pid=" plus the row's id; for example, id 35 gives
        // "...?pid=35". The shifted index travels with the callback.
        utils.send(HttpRequest.HttpMethod.POST,Default.locationName+"?pid="+data.get(position).getId(), new CityActivity$3(this,position));
    }

    /**
     * onStart runs on every return to the foreground, so pid and pname are re-read and the list is
     * requested again each time.
     */
    protected void onStart() {
        super.onStart();
        Intent intent=getIntent();
        pid=intent.getStringExtra("pid");
        pname=intent.getStringExtra("pname");

        /*****获取地区列表 *****/
        HttpUtils utils=new HttpUtils();
        utils.send(HttpRequest.HttpMethod.POST,Default.locationName+"?pid="+pid, new CityActivity$2(this));
        NetUtils.showLoading(this);
    }
}
