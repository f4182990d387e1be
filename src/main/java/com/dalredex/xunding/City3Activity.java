/*
 * Third level of the area picker, reached from City2Activity with the parent id in "pid" and the
 * second-level name in "pname". It lists that area's children. A tap either returns the chosen
 * area with result code 2 or opens City4Activity. A result code 2 from City4Activity is passed
 * back unchanged before this screen finishes. data and adapter hold the loaded list, and pname is
 * the name handed on to results and to the next level.
 */
package com.dalredex.xunding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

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

public class City3Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private XListView xlv;
    private Activity context;
    private ArrayList<LocationBean.DataBean> data;
    private ProvinceAdapter adapter;
    private String pid;
    private String pname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city3);
        context=this;
        data=new ArrayList<LocationBean.DataBean>();


        xlv= (XListView)findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        adapter=new ProvinceAdapter(this,data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        findViewById(R.id.ll_base_back).setOnClickListener(new City3ClickListener());
    }

    @Override
    protected void onStart() {
        // onStart repeats on each return from City4Activity, re-reading the extras and fetching
        // the list again.
        super.onStart();
        Intent intent=getIntent();
        pid=intent.getStringExtra("pid");
        pname=intent.getStringExtra("pname");

        /*****获取城市列表 *****/
        HttpUtils utils=new HttpUtils();
        utils.send(HttpRequest.HttpMethod.POST,Constants.AREA+"?pid="+pid, new City3RequestCallback());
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
            utils.send(HttpRequest.HttpMethod.POST,Constants.AREA+"?pid="+cid, new City3PositionRequestCallback(position));
        }
    }

    /**
     * The tapped name moves on as pname and the incoming pname becomes city1. For example, pname
     * "B" and a leaf row "C" return city1 "B", city2 "C" and pname "C", plus that row's id and
     * parent id. A row with id "1" returns city2 and pname without ids.
     */
    public void isHave(int position){
        String cid=data.get(position).getId();
        if(cid.equals("1")){
            Intent intent=new Intent(City3Activity.this,LongRentActivity.class);
            intent.putExtra("city2",data.get(position).getName());
            intent.putExtra("pname",pname);
            setResult(2,intent);
            finish();
        }else {
            if (data.get(position).isIshave()) {
                //有下级，吐当前视图
                Intent intent = new Intent(City3Activity.this, City4Activity.class);
                intent.putExtra("pid", cid);
                intent.putExtra("pname", data.get(position).getName());
                intent.putExtra("city1", pname);
                // The child's answer arrives in onActivityResult, where only result code 2 leads
                // to forwarding and finishing.
                startActivityForResult(intent, 2);
            } else {
                //如果没下级，返回给上级并finish
                //调用父接口
                Intent intent = new Intent(City3Activity.this, LongRentActivity.class);
                intent.putExtra("city2", data.get(position).getName());
                intent.putExtra("city1", pname);
                intent.putExtra("pname", data.get(position).getName());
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
        // A cancelled child leaves this level open for another choice.
        if (resultCode == 2) {
            setResult(2, data);
            finish();
        }
    }

    class City3ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    /**
     * Replaces the list with the reply's areas. A reply whose data is null leaves both the list
     * and the loading state untouched. A failure clears the loading state and shows a toast with
     * NetUtils.ERROR_MSG.
     */
    class City3RequestCallback extends RequestCallBack<String> {
        @Override
        public void onSuccess(ResponseInfo<String> stringResponseInfo) {
            Gson gson=new Gson();
            LocationBean request=gson.fromJson(stringResponseInfo.result,LocationBean.class);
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
            Toast.makeText(context, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The tapped index is stored because the reply only confirms that a child list exists; the
     * list itself is not used.
     */
    class City3PositionRequestCallback extends RequestCallBack<String> {
        private final int position;

        City3PositionRequestCallback(int position) {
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
            Toast.makeText(context, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
