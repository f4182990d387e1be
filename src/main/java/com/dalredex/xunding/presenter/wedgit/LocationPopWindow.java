/*
 * Lets the user pick a shop address in three levels (province, city, county) from a full-screen
 * list popup anchored to an address TextView. showAddressView builds the popup on first use,
 * resets the level to province, and loads the province list. Each load clears the shared name
 * list, shows a progress dialog, and calls NetUtils, whose callback fills the list and sets a new
 * adapter. The click listener stores each chosen id and loads the next level, and after the county
 * it reports all three ids through LocationListenner. The static access methods let those listener
 * classes read and write the private fields and call the private loaders.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationPopWindow {

    private Context context;
    ListPopupWindow listShopClassifyPopupWindow;
    ArrayAdapter<String> locationNameAdapter;
    /**
     * Shared by all three levels: it is cleared before each request and refilled by the callback,
     * so it holds the names of the level loaded last.
     */
    List<String> locationNameList = new ArrayList<>();
    List<LocationBean.DataBean> locationCityBeanList;
    List<LocationBean.DataBean> locationCountyBeanList;
    List<LocationBean.DataBean> locationProvinceBeanList;
    ProgressDialog progressDialog;
    private TextView tvShopAddress;

    public LocationPopWindow(Context context) {
        this.context = context;

    }
    /**
     * Call this before the first showAddressView: the popup takes this view as its anchor only
     * when it is built, and the click handler writes the chosen names into it.
     */
    public void setShopAddressView(TextView tvShopAddress){
        this.tvShopAddress = tvShopAddress;
    }

    LocationListenner locationListenner;
    public interface LocationListenner{
        /**
         * Called after the county tap with the three ids, in this order.
         */
        void onSelect(String provinceId,  String cityId,  String countyId);
     }
    public void setLocationListenner(LocationListenner locationListenner){
        this.locationListenner = locationListenner;
    }

    public void showLoaddingView(){
        //创建进度弹框
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage (context.getString(R.string.loading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so the user can close the dialog with back while a request runs.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void hintLoaddingView (){
        //关闭进度弹框
        if(progressDialog!= null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**店铺地址选择弹框View*/
        public void showAddressView() {
        //初始化一次
        if (listShopClassifyPopupWindow == null) {
            // Built once and reused, so later calls keep the anchor and click listener set here.
            showShopAddressCategory(); }
        // Restarting at province drops a half-finished pick, so the click handler's step matches
        // the list being shown.
        currentType = 0;
        obtainShowAddressProvinceCategory();
    }

    /**当前级别(省/市/县)及选中的编号*/
    private  int currentType = 0;
    /**
     * Each id stays empty until its level is picked, and a later pick overwrites it.
     */
    private String countyId = "";
    private String provinceId = "";
    private  String cityId = "";

    /**初始弹框数据*/
    private void showShopAddressCategory() {
        listShopClassifyPopupWindow = new ListPopupWindow(context);
        // locationNameAdapter is still null on the first build; each load callback later sets a
        // new adapter once data arrives.
        listShopClassifyPopupWindow.setAdapter(locationNameAdapter);
        listShopClassifyPopupWindow.setModal(true);
        listShopClassifyPopupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
        listShopClassifyPopupWindow.setHeight(ListPopupWindow.MATCH_PARENT);
        listShopClassifyPopupWindow.setAnchorView(tvShopAddress);
        listShopClassifyPopupWindow.setListSelector(new ColorDrawable(Color.WHITE));
        listShopClassifyPopupWindow.setOnItemClickListener(new LocationPopWindow$1(this));
    }

     /**初始省*/
    private void obtainShowAddressProvinceCategory(){

        // The popup is shown before the request; its contents change when the callback replaces
        // the adapter.
        listShopClassifyPopupWindow.show();
        locationNameList.clear();
        showLoaddingView();
        NetUtils.obtainProvinceData(context, new LocationPopWindow$2(this));

    }

    /**初始城市*/
    private void obtainShowAddressCityCategory(String provinceId){

        listShopClassifyPopupWindow.show();
        locationNameList.clear();
        showLoaddingView();
        NetUtils.obtainCtyData(context, provinceId,new LocationPopWindow$3(this));

    }

    /**初始县区*/
    private void obtainShowAddressCountyCategory(String cityId){

        listShopClassifyPopupWindow.show();
        locationNameList.clear();
        showLoaddingView();
        NetUtils.obtainCountyData(context, cityId,new LocationPopWindow$4(this));

    }

    //供监听类访问私有成员
    static int access$000(LocationPopWindow popWindow) {
        return popWindow.currentType;
    }

    /**
     * Each setter returns the value it stores, so a call can be used as an expression.
     */
    static int access$002(LocationPopWindow popWindow, int currentType) {
        popWindow.currentType = currentType;
        return currentType;
    }

    static String access$100(LocationPopWindow popWindow) {
        return popWindow.provinceId;
    }

    static String access$102(LocationPopWindow popWindow, String provinceId) {
        popWindow.provinceId = provinceId;
        return provinceId;
    }

    static String access$200(LocationPopWindow popWindow) {
        return popWindow.cityId;
    }

    static String access$202(LocationPopWindow popWindow, String cityId) {
        popWindow.cityId = cityId;
        return cityId;
    }

    static String access$300(LocationPopWindow popWindow) {
        return popWindow.countyId;
    }

    static String access$302(LocationPopWindow popWindow, String countyId) {
        popWindow.countyId = countyId;
        return countyId;
    }

    static TextView access$400(LocationPopWindow popWindow) {
        return popWindow.tvShopAddress;
    }

    static void access$500(LocationPopWindow popWindow, String provinceId) {
        popWindow.obtainShowAddressCityCategory(provinceId);
    }

    static void access$600(LocationPopWindow popWindow, String cityId) {
        popWindow.obtainShowAddressCountyCategory(cityId);
    }

    static Context access$700(LocationPopWindow popWindow) {
        return popWindow.context;
    }

    static void access$800(LocationPopWindow popWindow) {
        popWindow.showShopAddressCategory();
    }


}
