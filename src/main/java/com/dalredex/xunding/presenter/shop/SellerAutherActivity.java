package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopClassifyBean;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodClassify;
import com.dalredex.xunding.presenter.shop.fragment.ShopMapLocationFragment;
import com.dalredex.xunding.utils.PictureSelectManager;
import com.dalredex.xunding.view.TimeDialog;

import java.util.ArrayList;
import java.util.List;

/*
  卖家入驻Activity
 */
public class SellerAutherActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvXieyi;
    private TextView tvSubmit;
    Button btSurepay;
    private ImageView icBack;
    private CheckBox cbCheck;

    private ImageView ivP1;
    private ImageView ivP2;
    private ImageView ivP3;

    private TextView tvShopCategory;
    private FrameLayout flTypeLeft;
    private FrameLayout flTypeRight;
    private TextView tvShopTypeCategory;
    private TextView tvShopTime;
    private TextView tvPrice;


    ListPopupWindow listPopupWindow;
    ListPopupWindow listShopClassifyPopupWindow;

    /**
     * -1 means no entry has been picked yet; any real list position is 0 or higher.
     */
    private int currentPosition = -1;
    /**
     * Stays empty until a category is picked through access$602.
     */
    private String shopClassifyId = "";
    /**
     * -1 until set through access$802; readers get it back through access$800.
     */
    private int currentType = -1;

    private TextView tvShopAddress;
    private TextView tvShopAddressDetail;

    private TextView tvServiceLength;

    ArrayAdapter<String> locationNameAdapter;

    List<LocationBean.DataBean> locationProvinceBeanList;    //省集合
    /**
     * The province, city and county ids start empty and are filled one level at a time through the
     * access$902, access$1002 and access$1102 setters.
     */
    private String countyId = "";
    private String provinceId = "";
    private String cityId = "";

    List<LocationBean.DataBean> locationCityBeanList;       //市集合
    List<LocationBean.DataBean> locationCountyBeanList;     //区集合

    AlertDialog.Builder builder;
    AlertDialog dialog;

    private ImageView ivCanNetBuy;
    private ImageView ivNotNetBuy;

    /**
     * The buy type starts at 1 before the user taps either buy-type image.
     */
    private int mCurrentBuyType = 1;
    private TextView tvLongitude;

    List<ShopClassifyBean.DataBean.TypeBean.LineBean> line;
    List<ShopClassifyBean.DataBean.TypeBean.OnlineBean> online;
    ShopClassifyBean.DataBean.TypeBean type;

    String shopGoodTypeId = "";

    String shopStratTime = "";
    TimeDialog startTimeDialog;

    String shopEndTime = "";
    TimeDialog endTimeDialog;

    ImageView mCurrentView;
    PictureSelectManager pictureSelectManager;

    /********************************地理位置*********************************/
    ShopMapLocationFragment shopMapLocationFragment;
    double latitude;
    double longitude;

    /**
     * These lists are created here, so they are never null, even before any data arrives.
     */
    List<String> locationNameList = new ArrayList<>();
    List<String> photoList = new ArrayList<>();
    ArrayList<String> stringList = new ArrayList<String>();
    ArrayList<String> lineList = new ArrayList<String>();
    ArrayList<String> onlineList = new ArrayList<String>();

    /**
     * The fee starts at 0 until something sets it.
     */
    int fee = 0;

    @Override
    public native void onBackPressed();

    static {
        // Runs once when the class loads, before any native method below can be called; the array
        // lists one number per native method of this class.
        fixHelper.fixfunc(new int[]{31702, 31703, 31704, 31705, 31706, 31707, 31708, 31709, 31710, 31711, 31712, 31713, 31714, 31715, 31716, 31717, 31718, 31719, 31720, 31721, 31722, 31723, 31724, 31725, 31726, 31727, 31728, 31729, 31730, 31731, 31732});
        // SDK_INT is at least 1 on any Android device, so this branch never runs; it only keeps
        // the Exists0 reference in the class.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the restored code of the listener classes
    static TextView access$000(SellerAutherActivity activity) {
        return activity.tvServiceLength;
    }

    static TextView access$100(SellerAutherActivity activity) {
        return activity.tvShopTypeCategory;
    }

    static String access$1000(SellerAutherActivity activity) {
        return activity.cityId;
    }

    /**
     * Setters of this form return the value they stored, so a caller can use the assignment as an
     * expression.
     */
    static String access$1002(SellerAutherActivity activity, String value) {
        activity.cityId = value;
        return value;
    }

    static String access$1102(SellerAutherActivity activity, String value) {
        activity.countyId = value;
        return value;
    }

    static TextView access$1200(SellerAutherActivity activity) {
        return activity.tvShopAddress;
    }

    /**
     * Loads the cities for the chosen province title; county loading in access$1400 follows the
     * same pattern one level down.
     */
    static void access$1300(SellerAutherActivity activity, String provinceTitle) {
        activity.obtainShowAddressCityCategory(provinceTitle);
    }

    static void access$1400(SellerAutherActivity activity, String cityTitle) {
        activity.obtainShowAddressCountyCategory(cityTitle);
    }

    static void access$1500(SellerAutherActivity activity) {
        activity.showShopAddressCategory();
    }

    static TextView access$1600(SellerAutherActivity activity) {
        return activity.tvPrice;
    }

    static TextView access$1700(SellerAutherActivity activity) {
        return activity.tvSubmit;
    }

    /**
     * Passes both lists straight through to the private popup builder.
     */
    static void access$200(SellerAutherActivity activity, List shopGoodClassifyData, List data1) {
        activity.showShopCategoryListWindow(shopGoodClassifyData, data1);
    }

    static void access$300(SellerAutherActivity activity) {
        activity.showEndTimeSelect();
    }

    static TextView access$400(SellerAutherActivity activity) {
        return activity.tvShopTime;
    }

    static ImageView access$500(SellerAutherActivity activity) {
        return activity.ivCanNetBuy;
    }

    static String access$602(SellerAutherActivity activity, String value) {
        activity.shopClassifyId = value;
        return value;
    }

    static TextView access$700(SellerAutherActivity activity) {
        return activity.tvShopCategory;
    }

    static int access$800(SellerAutherActivity activity) {
        return activity.currentType;
    }

    static int access$802(SellerAutherActivity activity, int value) {
        activity.currentType = value;
        return value;
    }

    static String access$900(SellerAutherActivity activity) {
        return activity.provinceId;
    }

    static String access$902(SellerAutherActivity activity, String value) {
        activity.provinceId = value;
        return value;
    }

    /**
     * The getters and lifecycle methods below are native, so their behaviour is not in this file.
     */
    native private EditText getEtPhone();

    native private EditText getEtPersonName();

    native private EditText getEtCardNumber();

    native private EditText getEtShopIntro();

    native private EditText getEtShopAddressDetail();

    native private EditText getEtName();

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initView();

    @Override
    protected native void initListener();

    @Override
    protected native void initDate();

    native private void obtanShopGoodClasssify();

    private native void showCategoryListWindow();

    private native void showTimeSelect();

    private native void showEndTimeSelect();

    private native void openPhoto(ImageView ivPicture);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    native public void obtanShopClasssify();

    native private void showShopCategoryListWindow(List<ShopGoodClassify.DataBean> shopGoodClassifyData, List<String> data1);

    native private void submitData();

    native public void submitShopDetail(String number);

    native public void showPassWord();

    native public void setBuyType(ImageView ivPic);


    /******************************地址三级联动****************************************/
    native private void showShopAddressCategory();

    //展示省
    native private void obtainShowAddressProvinceCategory();

    //展示市
    native private void obtainShowAddressCityCategory(final String provinceTile);

    //展示区
    native private void obtainShowAddressCountyCategory(final String cityTitle);



    native public void onEventMainThread(Message msg);

    native private void showMapFragment();


    @Override
    protected native void onDestroy();
}
