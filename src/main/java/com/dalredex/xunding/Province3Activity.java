/*
 * Third region picker with the same flow as Province1Activity. Starting the screen requests the
 * pid=1 region list, and Province3RequestCallback fills the list and adapter. Choosing a row opens
 * CityActivity with the region's id and name and the forwarded result, then closes this screen.
 * The back bar just finishes.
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

public class Province3Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static Province3Activity pro;
    private Activity context;
    private XListView xlv;
    /**
     * Swapped for the server list by the request callback. It starts empty so the adapter is valid
     * before the reply.
     */
    ArrayList<LocationBean.DataBean> data ;
    ProvinceAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{14322, 14323, 14324});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
        context=this;
        pro=this;
        data=new ArrayList<LocationBean.DataBean>();
        xlv=(XListView)findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(false);
        // Pull-to-refresh and load-more are disabled; the only data source is the onStart request.
        xlv.setPullLoadEnable(false);
        adapter=new ProvinceAdapter(this,data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        // The back bar needs no field, so it is wired at the point of lookup.
        findViewById(R.id.ll_base_back).setOnClickListener(new Province3ClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        /*****获取地区列表 *****/
        HttpUtils utils=new HttpUtils();
        // Made in onStart, so each return to visibility fetches the list again.
        utils.send(HttpRequest.HttpMethod.POST,Default.locationName+"?pid=1", new Province3RequestCallback(this));
        NetUtils.showLoading(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
        position = position - 1; // XListView 的头部占第 0 行
        //选了省，再选市；结果由下一级直接交回打开本页的页面
        Intent intent=new Intent(context,CityActivity.class);
        // Example: list row 2 maps to data index 1, whose id and name go into the extras.
        intent.putExtra("pid",data.get(position).getId());
        intent.putExtra("pname",data.get(position).getName());
        // Routes CityActivity's result to the page that started this one, so this screen can
        // finish at once.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
