package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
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
     * Starts empty rather than null, so code that reads it before the first load sees zero
     * addresses.
     */
    private ArrayList<AddressBean> data = new ArrayList<>();
    private XListView xlv;
    private Button add_address;
    private AddressAdapter adapter;
    String canResultBack;

    static {
        fixHelper.fixfunc(new int[]{15515, 15516, 15517, 15518, 15519, 15520, 15521});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors so nested classes can reach the private list and adapter. They return the
     * activity's own objects, so changes made through them show in the list.
     */
    static ArrayList access$000(AddressListActivity x0) {
        return x0.data;
    }

    static AddressAdapter access$100(AddressListActivity x0) {
        return x0.adapter;
    }

    @Override
    protected native void onStart();

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initView();

    @Override
    protected native void initListener();

    @Override
    protected native void initDate();

    public native void setAddressDefault(int position);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
