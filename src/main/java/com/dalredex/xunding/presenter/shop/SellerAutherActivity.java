/*
 * Seller sign-up screen. It collects shop and contact details, shop type and category, a
 * main-goods category, a region chosen in three lookup steps, opening hours, map coordinates,
 * three document photos and agreement consent. After a payment-password dialog it uploads
 * everything as one multipart POST. initDate fetches the fee and the shop categories first. Clicks
 * go through onClick to popups, time dialogs, the picture picker and a map fragment, and their
 * numbered listener classes write the results back into fields here, directly or through the
 * static access methods. submitData checks those shared fields in a fixed order before
 * showPassWord and submitShopDetail run.
 */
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
import android.widget.Toast;

import com.ali.fixHelper;
import com.amap.api.maps.model.LatLng;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopClassifyBean;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodClassify;
import com.dalredex.xunding.presenter.shop.fragment.ShopMapLocationFragment;
import com.dalredex.xunding.utils.PictureSelectManager;
import com.dalredex.xunding.view.TimeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import de.greenrobot.event.EventBus;

/*
  卖家入驻Activity
 */
public class SellerAutherActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvXieyi;
    private TextView tvSubmit;
    /**
     * Confirm button of the password dialog; it is created anew each time showPassWord runs.
     */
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


    /**
     * Holds whichever popup was shown last, region or goods category, so onDestroy can dismiss it.
     */
    ListPopupWindow listPopupWindow;
    /**
     * Shop-category popup, rebuilt on each showCategoryListWindow call and dismissed by
     * SellerAutherActivity$14 after a pick.
     */
    ListPopupWindow listShopClassifyPopupWindow;

    private int currentPosition = -1;
    /**
     * Chosen shop-category id as text. It is cleared whenever the shop type changes, and
     * submitData requires it to be non-empty.
     */
    private String shopClassifyId = "";
    /**
     * Shop type: -1 means none chosen yet, 0 offline, 1 online; it is sent as shop_type.
     */
    private int currentType = -1;

    private TextView tvShopAddress;
    private TextView tvShopAddressDetail;

    private TextView tvServiceLength;

    ArrayAdapter<String> locationNameAdapter;

    List<LocationBean.DataBean> locationProvinceBeanList;    //省集合
    /**
     * County id. It is set last in the region cascade, which is why submitData checks only this
     * one of the three.
     */
    private String countyId = "";
    /**
     * An empty province id tells the region click handler that the next pick is a province.
     */
    private String provinceId = "";
    private String cityId = "";

    List<LocationBean.DataBean> locationCityBeanList;       //市集合
    List<LocationBean.DataBean> locationCountyBeanList;     //区集合

    /**
     * Builder and dialog for the payment password; onDestroy dismisses the dialog if one exists.
     */
    AlertDialog.Builder builder;
    AlertDialog dialog;

    private ImageView ivCanNetBuy;
    private ImageView ivNotNetBuy;

    /**
     * 1 allows online purchase and 0 means in-store only. initDate sets it through setBuyType
     * before any user input.
     */
    private int mCurrentBuyType = 1;
    private TextView tvLongitude;

    /**
     * Offline and online category beans from the classification reply; their order matches
     * lineList and onlineList.
     */
    List<ShopClassifyBean.DataBean.TypeBean.LineBean> line;
    List<ShopClassifyBean.DataBean.TypeBean.OnlineBean> online;
    ShopClassifyBean.DataBean.TypeBean type;

    /**
     * Main-goods category id set by SellerAutherActivity$8; it stays empty until picked.
     */
    String shopGoodTypeId = "";

    /**
     * Opening time as HH:mm; it stays empty until the start picker fires.
     */
    String shopStratTime = "";
    TimeDialog startTimeDialog;

    String shopEndTime = "";
    TimeDialog endTimeDialog;

    /**
     * The photo view tapped last, which the picture callback reads to decide which photoList slot
     * to fill.
     */
    ImageView mCurrentView;
    PictureSelectManager pictureSelectManager;

    /********************************地理位置*********************************/
    ShopMapLocationFragment shopMapLocationFragment;
    /**
     * Map coordinates set in onEventMainThread. They stay 0.0 if no point was picked, and those
     * zeros are what gets sent.
     */
    double latitude;
    double longitude;

    List<String> locationNameList = new ArrayList<>();
    /**
     * Three path slots for the document photos; an empty string marks a photo not yet chosen.
     */
    List<String> photoList = new ArrayList<>();
    /**
     * Names currently shown in the shop-category popup, copied from lineList or onlineList.
     */
    ArrayList<String> stringList = new ArrayList<String>();
    ArrayList<String> lineList = new ArrayList<String>();
    ArrayList<String> onlineList = new ArrayList<String>();

    /**
     * Entry fee from the classification reply; it is 0 until that reply arrives.
     */
    int fee = 0;

    @Override
    public void onBackPressed() {
        // 地图开着时，返回先收起地图
        if (shopMapLocationFragment != null && shopMapLocationFragment.isShow()) {
            shopMapLocationFragment.hintFragment();
            return;
        }
        // The leave button finishes the activity through SellerAutherActivity$1, and the stay
        // button only closes the dialog through SellerAutherActivity$2.
        com.dalredex.xunding.view.AlertDialog alertDialog = new com.dalredex.xunding.view.AlertDialog(this);
        alertDialog.setMessage("入驻资料还没有提交，确定离开吗？");
        alertDialog.setPositiveButton("离开", new SellerAutherActivity$1(this, alertDialog));
        alertDialog.setNegativeButton("继续填写", new SellerAutherActivity$2(this, alertDialog));
        alertDialog.showAlter();
    }

    static {
        fixHelper.fixfunc(new int[]{31702, 31703, 31704, 31705, 31706, 31707, 31708, 31709, 31710, 31711, 31712, 31713, 31714, 31715, 31716, 31717, 31718, 31719, 31720, 31721, 31722, 31723, 31724, 31725, 31726, 31727, 31728, 31729, 31730, 31731, 31732});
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
     * Setters named with a trailing 2 assign the field and return the same value, like an
     * assignment expression.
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

    /**
     * onClick uses this setter to switch the shop type.
     */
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
     * The edit fields are looked up on each call rather than stored, so each read comes from the
     * current view tree.
     */
    private EditText getEtPhone() {
        return (EditText) findViewById(R.id.et_phone);
    }

    private EditText getEtPersonName() {
        return (EditText) findViewById(R.id.et_person_name);
    }

    private EditText getEtCardNumber() {
        return (EditText) findViewById(R.id.et_card_number);
    }

    private EditText getEtShopIntro() {
        return (EditText) findViewById(R.id.et_shop_intro);
    }

    private EditText getEtShopAddressDetail() {
        return (EditText) findViewById(R.id.et_shop_address_detail);
    }

    private EditText getEtName() {
        return (EditText) findViewById(R.id.et_name);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_seller_auther;
    }

    @Override
    protected void initView() {
        icBack = (ImageView) findViewById(R.id.iv_back);
        tvXieyi = (TextView) findViewById(R.id.tv_xieyi);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        cbCheck = (CheckBox) findViewById(R.id.cb_check);
        ivP1 = (ImageView) findViewById(R.id.iv_p1);
        ivP2 = (ImageView) findViewById(R.id.iv_p2);
        ivP3 = (ImageView) findViewById(R.id.iv_p3);
        tvShopCategory = (TextView) findViewById(R.id.tv_shop_category);
        flTypeLeft = (FrameLayout) findViewById(R.id.fl_type_left);
        flTypeRight = (FrameLayout) findViewById(R.id.fl_type_right);
        tvShopTypeCategory = (TextView) findViewById(R.id.tv_shop_type_category);
        tvShopTime = (TextView) findViewById(R.id.tv_shop_time);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvShopAddress = (TextView) findViewById(R.id.tv_shop_address);
        tvServiceLength = (TextView) findViewById(R.id.tv_service_length);
        ivCanNetBuy = (ImageView) findViewById(R.id.iv_can_net_buy);
        ivNotNetBuy = (ImageView) findViewById(R.id.iv_not_net_buy);
        tvLongitude = (TextView) findViewById(R.id.tv_longitude);
        // The picker is created here so that openPhoto and onActivityResult can both use it.
        pictureSelectManager = new PictureSelectManager(this);
    }

    @Override
    protected void initListener() {
        // One handler serves all of these views and routes by id in onClick; ivCanNetBuy gets its
        // own listener instead.
        View[] clickable = {icBack, tvXieyi, tvSubmit, ivP1, ivP2, ivP3, tvShopCategory, flTypeLeft, flTypeRight,
                tvShopTypeCategory, tvShopTime, tvShopAddress, ivNotNetBuy, tvLongitude};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        ivCanNetBuy.setOnClickListener(new SellerAutherActivity$11(this));
        // Keeps the "n/100" counter under the introduction field up to date.
        getEtShopIntro().addTextChangedListener(new SellerAutherActivity$3(this));
    }

    @Override
    protected void initDate() {
        // 三张证件照的位置：营业执照、身份证正面、身份证反面
        for (int i = 0; i < 3; i++) {
            photoList.add("");
        }
        // Sets the default buy type to online purchase (1) and highlights that icon.
        setBuyType(ivCanNetBuy);
        // Loads the fee and the shop-category lists; until this succeeds, type stays null and the
        // category popup will not open.
        obtanShopClasssify();
    }

    /**
     * Fetches the main-goods categories again on every tap of the label; SellerAutherActivity$9
     * opens the popup when the reply arrives.
     */
    private void obtanShopGoodClasssify() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.shopGoodClassify, params, ShopGoodClassify.class, new SellerAutherActivity$9(this), null);
    }

    /**
     * Opens only when the classification data has arrived and a shop type is chosen; otherwise it
     * shows a toast and nothing else.
     */
    private void showCategoryListWindow() {
        if (type == null) {
            Toast.makeText(this, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentType == -1) {
            Toast.makeText(this, "请先选择线上或线下店铺", Toast.LENGTH_SHORT).show();
            return;
        }
        // stringList backs the adapter and the click handler looks up the same row in line or
        // online, so it must be filled from the list that matches currentType.
        stringList.clear();
        stringList.addAll(currentType == 0 ? lineList : onlineList);
        listShopClassifyPopupWindow = new ListPopupWindow(this);
        listShopClassifyPopupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, stringList));
        listShopClassifyPopupWindow.setAnchorView(tvShopCategory);
        listShopClassifyPopupWindow.setModal(true);
        listShopClassifyPopupWindow.setOnItemClickListener(new SellerAutherActivity$14(this));
        listShopClassifyPopupWindow.show();
    }

    /**
     * The first call creates the dialog and attaches the listener without calling show; later
     * calls reuse the dialog and show it.
     */
    private void showTimeSelect() {
        if (startTimeDialog == null) {
            startTimeDialog = new TimeDialog(this);
            startTimeDialog.setTimePickerListener(new SellerAutherActivity$10(this));
        } else {
            startTimeDialog.show();
        }
    }

    /**
     * Reached only from the start-time listener, so the closing time is asked right after the
     * opening time.
     */
    private void showEndTimeSelect() {
        if (endTimeDialog == null) {
            endTimeDialog = new TimeDialog(this);
            endTimeDialog.setTimePickerListener(new SellerAutherActivity$12(this));
        } else {
            endTimeDialog.show();
        }
    }

    private void openPhoto(ImageView ivPicture) {
        // The tapped view is stored so the picker callback knows which preview and which slot to
        // update.
        mCurrentView = ivPicture;
        pictureSelectManager.pickPicture(path -> {
            // ivP1 maps to slot 0, ivP2 to slot 1 and any other view to slot 2; the slot order is
            // business licence, ID front, ID back.
            int index = mCurrentView == ivP1 ? 0 : mCurrentView == ivP2 ? 1 : 2;
            photoList.set(index, path);
            // decodeFile without options loads the image at full size for the preview.
            mCurrentView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(path));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so PictureSelectManager can finish a pending pick and call back
        // the lambda in openPhoto.
        pictureSelectManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_submit) {
            submitData();
        } else if (id == R.id.iv_p1 || id == R.id.iv_p2 || id == R.id.iv_p3) {
            openPhoto((ImageView) v);
        } else if (id == R.id.fl_type_left || id == R.id.fl_type_right) {
            // 线下店铺（0）或线上店铺（1）；换了类型，已选的店铺分类作废
            if (currentType != (id == R.id.fl_type_left ? 0 : 1)) {
                // For example, tapping left while currentType is 1 sets it to 0 and clears the
                // chosen category. Tapping the side already chosen changes nothing but refreshes
                // the highlights.
                access$802(this, id == R.id.fl_type_left ? 0 : 1);
                shopClassifyId = "";
                tvShopCategory.setText("");
            }
            flTypeLeft.setSelected(currentType == 0);
            flTypeRight.setSelected(currentType == 1);
        } else if (id == R.id.tv_shop_category) {
            showCategoryListWindow();
        } else if (id == R.id.tv_shop_type_category) {
            obtanShopGoodClasssify();
        } else if (id == R.id.tv_shop_time) {
            showTimeSelect();
        } else if (id == R.id.tv_shop_address) {
            showShopAddressCategory();
        } else if (id == R.id.iv_not_net_buy) {
            setBuyType(ivNotNetBuy);
        } else if (id == R.id.tv_longitude) {
            showMapFragment();
        } else if (id == R.id.tv_xieyi) {
            // Tapping the agreement text ticks the consent checkbox.
            cbCheck.setChecked(true);
        }
    }

    /**
     * Posts the user token to the classification endpoint; SellerAutherActivity$21 fills type, the
     * category lists and fee from the reply.
     */
    public void obtanShopClasssify() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.shopClassify, params, ShopClassifyBean.class, new SellerAutherActivity$21(this), null);
    }

    /**
     * Builds a fresh popup for each reply. Its click handler gets the bean list, the name list and
     * the popup, so it can map a row to an id and close the popup.
     */
    private void showShopCategoryListWindow(List<ShopGoodClassify.DataBean> shopGoodClassifyData, List<String> data1) {
        ListPopupWindow shopGoodlistPopupWindow = new ListPopupWindow(this);
        shopGoodlistPopupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data1));
        shopGoodlistPopupWindow.setAnchorView(tvShopTypeCategory);
        shopGoodlistPopupWindow.setModal(true);
        shopGoodlistPopupWindow.setOnItemClickListener(new SellerAutherActivity$8(this, shopGoodClassifyData, data1, shopGoodlistPopupWindow));
        shopGoodlistPopupWindow.show();
        // Stored so that onDestroy can dismiss the popup if it is still open.
        listPopupWindow = shopGoodlistPopupWindow;
    }

    /**
     * Checks the fields in a fixed order and shows only the first failure. If every check passes
     * it opens the password dialog rather than sending anything.
     */
    private void submitData() {
        String reason = null;
        if (getEtName().getText().toString().trim().isEmpty()) {
            reason = "请填写店铺名称";
        } else if (getEtPersonName().getText().toString().trim().isEmpty()) {
            reason = "请填写联系人姓名";
        } else if (getEtCardNumber().getText().toString().trim().length() != 18) {
            reason = "请填写18位身份证号";
        } else if (getEtPhone().getText().toString().trim().length() != 11) {
            reason = "请填写11位手机号";
        } else if (shopClassifyId.isEmpty()) {
            reason = "请选择店铺分类";
        } else if (shopGoodTypeId.isEmpty()) {
            reason = "请选择主营类目";
        } else if (countyId.isEmpty()) {
            reason = "请选择店铺所在地区";
        } else if (getEtShopAddressDetail().getText().toString().trim().isEmpty()) {
            reason = "请填写详细地址";
        } else if (shopStratTime.isEmpty() || shopEndTime.isEmpty()) {
            reason = "请选择营业时间";
        } else if (getEtShopIntro().getText().toString().trim().isEmpty()) {
            reason = "请填写店铺介绍";
        } else if (photoList.contains("")) {
            reason = "请上传营业执照和身份证正反面照片";
        } else if (!cbCheck.isChecked()) {
            reason = "请阅读并同意入驻协议";
        }
        if (reason != null) {
            Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
            return;
        }
        showPassWord();
    }

    /**
     * Sends the whole application as one multipart POST; number is the payment password taken from
     * the dialog.
     */
    public void submitShopDetail(String number) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("shop_name", getEtName().getText().toString().trim());
        params.addBodyParameter("name", getEtPersonName().getText().toString().trim());
        params.addBodyParameter("card", getEtCardNumber().getText().toString().trim());
        params.addBodyParameter("phone", getEtPhone().getText().toString().trim());
        // Sends 0 or 1. submitData does not check currentType itself, but shopClassifyId can only
        // be set after a type was chosen.
        params.addBodyParameter("shop_type", String.valueOf(currentType));
        params.addBodyParameter("shop_classify", shopClassifyId);
        params.addBodyParameter("goods_type", shopGoodTypeId);
        params.addBodyParameter("pid", provinceId);
        params.addBodyParameter("cid", cityId);
        params.addBodyParameter("xid", countyId);
        // Sends the label text, that is, the province, city and county names joined by spaces.
        params.addBodyParameter("address", tvShopAddress.getText().toString());
        params.addBodyParameter("address_detail", getEtShopAddressDetail().getText().toString().trim());
        params.addBodyParameter("start_time", shopStratTime);
        params.addBodyParameter("end_time", shopEndTime);
        params.addBodyParameter("shop_intro", getEtShopIntro().getText().toString().trim());
        params.addBodyParameter("buy_type", String.valueOf(mCurrentBuyType));
        params.addBodyParameter("longitude", String.valueOf(longitude));
        params.addBodyParameter("latitude", String.valueOf(latitude));
        params.addBodyParameter("paypwd", number);
        // File parts are named img0, img1 and img2 in slot order.
        for (int i = 0; i < photoList.size(); i++) {
            params.addBodyParameter("img" + i, new File(photoList.get(i)));
        }
        // Disabled to block a second submit while this one runs; SellerAutherActivity$22 enables
        // it again on either outcome.
        tvSubmit.setEnabled(false);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.sellerApply, params, new SellerAutherActivity$22(this));
    }

    /**
     * Builds the password dialog in code on each call and replaces builder, dialog and btSurepay.
     */
    public void showPassWord() {
        EditText etPwd = new EditText(this);
        etPwd.setId(R.id.et_pwd);
        etPwd.setHint("请输入支付密码");
        // Shows a numeric keypad and masks the digits.
        etPwd.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        btSurepay = new Button(this);
        // For example, fee 200 reads "支付200元入驻费并提交".
        btSurepay.setText("支付" + fee + "元入驻费并提交");
        btSurepay.setOnClickListener(new SellerAutherActivity$19(this, etPwd));
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        content.addView(etPwd);
        content.addView(btSurepay);
        builder = new AlertDialog.Builder(this);
        dialog = builder.setTitle("支付入驻费").setView(content).create();
        dialog.show();
    }

    public void setBuyType(ImageView ivPic) {
        // 1 可在线购买，0 仅到店消费
        mCurrentBuyType = ivPic == ivCanNetBuy ? 1 : 0;
        ivCanNetBuy.setSelected(mCurrentBuyType == 1);
        ivNotNetBuy.setSelected(mCurrentBuyType == 0);
    }


    /******************************地址三级联动****************************************/
    private void showShopAddressCategory() {
        // 从省开始重新选
        provinceId = "";
        cityId = "";
        countyId = "";
        // Clearing the ids first makes SellerAutherActivity$15 treat the next tap as a province.
        obtainShowAddressProvinceCategory();
    }

    //展示省
    private void obtainShowAddressProvinceCategory() {
        // The first level is requested with pid 1; each later level passes the id just chosen as
        // pid.
        NetUtils.getInstance().post(Default.locationName + "?pid=1", new HashMap<String, String>(), LocationBean.class, new SellerAutherActivity$16(this), null);
    }

    //展示市
    private void obtainShowAddressCityCategory(final String provinceTile) {
        // Starts the address label again with the province name; the city and county names are
        // appended after it.
        tvShopAddress.setText(provinceTile);
        NetUtils.getInstance().post(Default.locationName + "?pid=" + provinceId, new HashMap<String, String>(), LocationBean.class, new SellerAutherActivity$17(this), null);
    }

    //展示区
    private void obtainShowAddressCountyCategory(final String cityTitle) {
        // Appends the city after a space, so "A" becomes "A B".
        tvShopAddress.setText(tvShopAddress.getText() + " " + cityTitle);
        NetUtils.getInstance().post(Default.locationName + "?pid=" + cityId, new HashMap<String, String>(), LocationBean.class, new SellerAutherActivity$18(this), null);
    }



    /**
     * EventBus calls this on the main thread, and only after showMapFragment has registered the
     * activity.
     */
    public void onEventMainThread(Message msg) {
        // 地图上选中的点：经度、纬度
        if (msg.what == Default.MSG_GD_SEARCH_RESULT) {
            // msg.obj is cast to LatLng whenever the message code matches.
            LatLng latLng = (LatLng) msg.obj;
            longitude = latLng.longitude;
            latitude = latLng.latitude;
            // Longitude is shown first, for example "113.9,22.5".
            tvLongitude.setText(longitude + "," + latitude);
        }
    }

    /**
     * The first call adds the fragment into fl_main and registers for map events; later calls only
     * show it again.
     */
    private void showMapFragment() {
        if (shopMapLocationFragment == null) {
            shopMapLocationFragment = new ShopMapLocationFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, shopMapLocationFragment).commit();
            EventBus.getDefault().register(this);
        } else {
            shopMapLocationFragment.showFragment();
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Only the most recently shown region or goods popup is held here.
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /** 省、市、县列表回来后：把名字列在地区一栏下面的弹窗里 */
    void showLocationNames(List<LocationBean.DataBean> list) {
        // The same locationNameList backs every level's popup, so it is rebuilt for each level;
        // the click handler reads the matching bean list at the same row.
        locationNameList.clear();
        for (LocationBean.DataBean bean : list) {
            locationNameList.add(bean.getName());
        }
        locationNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, locationNameList);
        // A new popup replaces listPopupWindow at each level, and SellerAutherActivity$15
        // dismisses it on a tap.
        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(locationNameAdapter);
        listPopupWindow.setAnchorView(access$1200(this));
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new SellerAutherActivity$15(this));
        listPopupWindow.show();
    }
}
