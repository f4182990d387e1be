/*
 * Address list screen: each onStart POSTs the user token to fetch addresses, and
 * AddressListActivity$5 replaces the shared data list and refreshes the adapter. Row buttons
 * report back through AddressListActivity$3, which confirms and sends deletes or calls
 * setAddressDefault, whose success runs onStart again. When started with a canResultBack extra,
 * tapping a row returns that address's id and full text to the caller and closes the screen. The
 * callbacks reach data and the adapter through the static accessors.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import java.util.HashMap;
import java.util.Map;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.AddressAdapter;
import com.dalredex.xunding.bean.AddressBean;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

/**
 * <p>
 * 描述：我的地址列表页面
 */
public class AddressListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private LinearLayout back;
    /**
     * Created once and never reassigned, because the adapter keeps this same instance; callbacks
     * change it in place and then notify the adapter.
     */
    private ArrayList<AddressBean> data = new ArrayList<>();
    private XListView xlv;
    private Button add_address;
    private AddressAdapter adapter;
    /**
     * Non-null only when the caller passed the extra; any value, even an empty string, turns on
     * returning a selection.
     */
    String canResultBack;

    static {
        fixHelper.fixfunc(new int[]{15515, 15516, 15517, 15518, 15519, 15520, 15521});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static ArrayList access$000(AddressListActivity x0) {
        return x0.data;
    }

    static AddressAdapter access$100(AddressListActivity x0) {
        return x0.adapter;
    }

    /**
     * Runs on every return to the foreground, so the list is fetched again after adding an address
     * or leaving another screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.getAddressList, params, new AddressListActivity$5(this));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        back = (LinearLayout) findViewById(R.id.ll_address_back);
        xlv = (XListView) findViewById(R.id.xlv_address);
        add_address = (Button) findViewById(R.id.add_address);
        adapter = new AddressAdapter(this, data);
        adapter.setObj(this);
        adapter.setResultCallback(new AddressListActivity$3(this));
        xlv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new AddressListActivity$1(this));
        add_address.setOnClickListener(new AddressListActivity$2(this));
        xlv.setOnItemClickListener(this);
    }

    @Override
    protected void initDate() {
        canResultBack = getIntent().getStringExtra("canResultBack");
    }

    /**
     * Sends the token and the id of data[position] through NetUtils; position must be a valid
     * index into data.
     */
    public void setAddressDefault(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("id", data.get(position).id);
        NetUtils.getInstance().post(Default.setAddressDefault, params, NetUtils.BaseMsgResonse.class, new AddressListActivity$4(this), null);
    }

    /**
     * Taps do nothing without canResultBack, and positions past data.size(), such as a footer row,
     * are ignored. Example with 3 addresses: position 1 returns data[0], position 3 returns
     * data[2], and position 4 is rejected.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是列表头
        if (canResultBack == null || position < 1 || position > data.size()) {
            return;
        }
        // 下单页（ShopBuyActivity.onActivityResult）读 id 和地址全文
        AddressBean bean = data.get(position - 1);
        // The address text is area followed directly by address with no separator, so area "A" and
        // address "B" give "AB".
        setResult(RESULT_OK, new Intent().putExtra("id", bean.id).putExtra("address", bean.area + bean.address));
        finish();
    }
}
