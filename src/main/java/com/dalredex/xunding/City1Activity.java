/*
 * First level of a drill-down area picker. It lists the areas whose parent id arrives in the "pid"
 * extra, fetched from the AREA endpoint and parsed with Gson into data. A tap either finishes with
 * result code 2, carrying the chosen names and ids, or opens City2Activity for the next level.
 * onActivityResult passes any result code 2 from that child straight back and finishes, so one
 * final choice unwinds the whole chain to the activity that started this one.
 */
package com.dalredex.xunding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.Adapter.ProvinceAdapter;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.LoadingDialog;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

public class City1Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private XListView xlv;
    private Activity context;
    private ArrayList<LocationBean.DataBean> data;
    private ProvinceAdapter adapter;
    private String pid;
    /**
     * Name passed in as "pname". isHave fills it with the tapped area's name when it arrives
     * empty, and onStart reads it from the intent again.
     */
    private String pname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city1);
        context=this;
        data=new ArrayList<LocationBean.DataBean>();

        xlv= (XListView)findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        adapter=new ProvinceAdapter(this,data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        findViewById(R.id.ll_base_back).setOnClickListener(new City1ClickListener());
    }

    @Override
    protected void onStart() {
        // onStart runs every time this screen becomes visible, including on return from
        // City2Activity, so the list is fetched again each time.
        super.onStart();
        Intent intent=getIntent();
        pid=intent.getStringExtra("pid");
        pname=intent.getStringExtra("pname");

        /*****获取城市列表 *****/
        HttpUtils utils=new HttpUtils();
        utils.send(HttpRequest.HttpMethod.POST,Constants.AREA+"?pid="+pid, new City1RequestCallback());
        NetUtils.showLoading(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        position = position - 1; // XListView 的头部占第 0 行
        LoadingDialog.showDialogForLoading(this);
        String ppid= data.get(position).getPid();
        String cid=data.get(position).getId();


        /**获取城市列表 1级**/
        if (ppid.equals("1")){
            for(int i = 0; i< data.size(); i++)
            {
                data.get(i).setSelect(false);
            }
            data.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            LoadingDialog.cancelDialogForLoading();
            isHave(position);
        }
        /**获取城市列表 2级**/
        else {
            LoadingDialog.showDialogForLoading(this);
            HttpUtils utils=new HttpUtils();
            utils.send(HttpRequest.HttpMethod.POST,Constants.AREA+"?pid="+cid, new City1PositionRequestCallback(position));
        }
    }

    /**
     * Decides the outcome of a tap. The 不限 row with id "1" returns at once, with the passed name
     * as city1. An area with children opens City2Activity with request code 2. A leaf returns
     * city1, city2, pname, cityId and ppid with result code 2. The class named in a result intent
     * does not route it; setResult delivers the intent to whichever activity started this one.
     */
    public void isHave(int position){
        String cid=data.get(position).getId();
        String name=data.get(position).getName();
        if(cid.equals("1")&&name.equals("不限")){
            Intent intent=new Intent(City1Activity.this,LongRentActivity.class);
            intent.putExtra("city1",pname);
            intent.putExtra("city2",data.get(position).getName());
            intent.putExtra("pname",pname);
            setResult(2,intent);
            finish();
        }else {
            if (data.get(position).isIshave()) {
                //有下级，吐当前视图
                if (pname.equals("")) {
                    pname=data.get(position).getName();
                }
                Intent intent = new Intent(City1Activity.this, City2Activity.class);
                intent.putExtra("pid", cid);
                intent.putExtra("pname", pname);
                intent.putExtra("city1", data.get(position).getName());
                startActivityForResult(intent, 2);
            } else {
                //如果没下级，返回给上级并finish
                Intent intent = new Intent(City1Activity.this, LongRentActivity.class);
                if (pname.equals("")) {
                    pname=data.get(position).getName();
                }
                intent.putExtra("city1", pname);
                intent.putExtra("city2", data.get(position).getName());
                intent.putExtra("pname", pname);
                intent.putExtra("cityId",data.get(position).getId());
                intent.putExtra("ppid",data.get(position).getPid());
                setResult(2, intent);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is forwarded. Other codes, such as the cancel from a plain back
        // press, leave this level open.
        if (resultCode == 2) {
            setResult(2, data);
            finish();
        }
    }

    class City1ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    class City1RequestCallback extends RequestCallBack<String> {
        @Override
        public void onSuccess(ResponseInfo<String> stringResponseInfo) {
            Gson gson=new Gson();
            LocationBean request=gson.fromJson(stringResponseInfo.result,LocationBean.class);
            // The loading state is cleared only when data is present; a reply with no data leaves
            // it shown.
            if(request.getData()!=null){
                data.clear();
                data.addAll(request.getData());
                adapter.notifyDataSetChanged();

                LoadingDialog.cancelDialogForLoading();
                NetUtils.showContent();
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {
            LoadingDialog.cancelDialogForLoading();
            NetUtils.showContent();
        }
    }

    /**
     * Keeps the tapped index so isHave can act on it once the child query returns. The reply's
     * list is only tested for null and is not stored.
     */
    class City1PositionRequestCallback extends RequestCallBack<String> {
        private final int position;

        City1PositionRequestCallback(int position) {
            this.position = position;
        }

        @Override
        public void onSuccess(ResponseInfo<String> stringResponseInfo) {
            LoadingDialog.cancelDialogForLoading();
            Gson gson=new Gson();
            LocationBean request=gson.fromJson(stringResponseInfo.result,LocationBean.class);
            if(request.getData()!=null){
                isHave(position);
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {
            LoadingDialog.cancelDialogForLoading();
        }
    }
}
