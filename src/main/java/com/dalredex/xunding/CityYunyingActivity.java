/*
 * Shows the cities of one province and hands the chosen city back to the screen that started it.
 * onCreate wires an empty list into the adapter. onStart reads the province id and name from the
 * Intent and requests that province's children, and CityYunyingActivity$2 swaps the reply into the
 * list. Tapping a row first asks the server for that city's own children; only when
 * CityYunyingActivity$3 gets the reply does isHave set result code 100 with province and city and
 * finish. The back control finishes without a result.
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

public class CityYunyingActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private Activity context;
    private String pid;
    private String pname;
    private ProvinceAdapter adapter;
    /**
     * Backing list for the rows. The list callback replaces it wholesale and passes the same
     * object to the adapter, so positions here match the rows shown.
     */
    private ArrayList<LocationBean.DataBean> data;
    private XListView xlv;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{22880, 22881, 22882, 22883});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the native callback bodies.
    static ArrayList access$000(CityYunyingActivity activity) {
        return activity.data;
    }

    /**
     * Assigns the list and returns it, so the call can stand where an assignment expression was
     * used.
     */
    static ArrayList access$002(CityYunyingActivity activity, ArrayList list) {
        activity.data = list;
        return list;
    }

    static ProvinceAdapter access$100(CityYunyingActivity activity) {
        return activity.adapter;
    }

    static Activity access$200(CityYunyingActivity activity) {
        return activity.context;
    }

    static String access$300(CityYunyingActivity activity) {
        return activity.pid;
    }

    static String access$400(CityYunyingActivity activity) {
        return activity.pname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        context=this;
        // Starts empty so the adapter has a list before the request answers; until then no rows
        // show.
        data=new ArrayList<LocationBean.DataBean>();
        xlv=(XListView)findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        adapter=new ProvinceAdapter(this,data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        findViewById(R.id.ll_base_back).setOnClickListener(new CityYunyingActivity$1(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent=getIntent();
        // Read in onStart rather than onCreate, so the list request is sent again each time the
        // activity starts.
        pid=intent.getStringExtra("pid");
        pname=intent.getStringExtra("pname");

        /*****获取地区列表 *****/
        HttpUtils utils=new HttpUtils();
        // The province id travels in the query string of a POST to the shared location endpoint.
        // The callback fills data asynchronously, after this method returns.
        utils.send(HttpRequest.HttpMethod.POST,Default.locationName+"?pid="+pid, new CityYunyingActivity$2(this));
        NetUtils.showLoading(this);
    }

    public void isHave(int position) {
        //运营商按市申请：选到市就交回打开选省页的申请页（选省页转交结果）
        LocationBean.DataBean bean=data.get(position);
        // The tapped row supplies the city id and name. The province values are the ones onStart
        // read from the Intent.
        Intent intent=new Intent();
        intent.putExtra("pid",pid);
        intent.putExtra("pname",pname);
        intent.putExtra("cid",bean.getId());
        intent.putExtra("cname",bean.getName());
        // Result code 100 carries pid, pname, cid and cname to the caller; finish right after
        // delivers it.
        setResult(100,intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        position = position - 1; // XListView 的头部占第 0 行
        // Example: the first city sits at adapter position 1, which the shift above turns into
        // index 0. The dialog stays up until CityYunyingActivity$3 cancels it.
        LoadingDialog.showDialogForLoading(this);
        //先取这一行的下级，看它还有没有县区
        HttpUtils utils=new HttpUtils();
        // The child lookup uses the same endpoint with the tapped city's id as pid. Position is
        // passed along so the callback updates and returns the same row.
        utils.send(HttpRequest.HttpMethod.POST,Default.locationName+"?pid="+data.get(position).getId(), new CityYunyingActivity$3(this,position));
    }
}
