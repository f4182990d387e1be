package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.AddressBean;
import com.dalredex.xunding.presenter.wedgit.LocationPopWindow;

/**
 * Edits a saved address: name, detail, number, phone and a region picked from a popup.
 */
public class UpdateAddressActivity extends BaseActivity implements
        View.OnClickListener {

    private LinearLayout ll_diqu;
    private TextView tv_diqu;
    private Button btn;
    private EditText et_name, et_address, et_no, et_tel;
    private CheckBox rb;
    private Activity context;

    private AddressBean bean;
    /**
     * Region ids and names start empty, not null, so string use before a region is picked does not
     * throw.
     */
    private String pid = "";
    private String pname = "";
    private String cid = "";
    private String cname = "";
    private String xid = "";
    private String xname = "";

    LocationPopWindow locationPopWindow;

    // Binds the native method bodies of this class.
    static {
        // Binds the native bodies before onCreate runs.
        fixHelper.fixfunc(new int[]{32388, 32389, 32390, 32391, 32392});
        // Never true on a device; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Setters for the province, city and district ids, used by the region listener; each returns
     * the value it stored.
     */
    static String access$002(UpdateAddressActivity activity, String value) {
        activity.pid = value;
        return value;
    }

    static String access$102(UpdateAddressActivity activity, String value) {
        activity.cid = value;
        return value;
    }

    static String access$202(UpdateAddressActivity activity, String value) {
        activity.xid = value;
        return value;
    }

    static Activity access$300(UpdateAddressActivity activity) {
        return activity.context;
    }

    /**
     * Called when the activity is reused for a new Intent rather than created again.
     */
    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    protected native void onCreate(Bundle savedInstanceState);


    private native void initViews();


    @Override
    public native void onClick(View arg0);

    /**
     * Sends the address fields for the given id.
     */
    private native void addAddress(String id, String name, String tel, String address);
}
