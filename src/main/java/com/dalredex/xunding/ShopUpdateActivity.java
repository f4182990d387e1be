package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Form screen for updating a shop entry. It holds three text fields, a location picker, four image
 * slots and pid/cid/xid with their names.
 */
public class ShopUpdateActivity extends BaseActivity implements View.OnClickListener {

    private TextView titlebar;
    private LinearLayout back;
    private Activity context;
    private TextView title_title;
    private EditText keyword;
    private ImageView iv1, iv2, iv3, iv4;
    private EditText title, why, et_address, tel;
    private Button ok;
    private TextView tv_address;
    private String image1, image2, image3, image4;
    /**
     * Created with the instance and never reassigned, so code using it never sees null.
     */
    private Map<String, String> map = new HashMap<>();
    private String pid, cid, xid;
    private String pname, cname, xname;

    static {
        // Runs once when the class loads, before any instance exists. It receives the seven ids
        // listed here.
        fixHelper.fixfunc(new int[]{32709, 32710, 32711, 32712, 32713, 32714, 32715});
        // API levels start at 1, so this branch never runs on a real device.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShopUpdateActivity() {
    }

    /**
     * Static accessors let the numbered listener classes reach private fields. Renumbering them
     * breaks every caller.
     */
    static EditText access$000(ShopUpdateActivity activity) {
        return activity.title;
    }

    static EditText access$100(ShopUpdateActivity activity) {
        return activity.keyword;
    }

    static Activity access$1000(ShopUpdateActivity activity) {
        return activity.context;
    }

    static ImageView access$1100(ShopUpdateActivity activity) {
        return activity.iv2;
    }

    static ImageView access$1200(ShopUpdateActivity activity) {
        return activity.iv3;
    }

    static ImageView access$1300(ShopUpdateActivity activity) {
        return activity.iv4;
    }

    static EditText access$200(ShopUpdateActivity activity) {
        return activity.why;
    }

    static TextView access$300(ShopUpdateActivity activity) {
        return activity.tv_address;
    }

    static EditText access$400(ShopUpdateActivity activity) {
        return activity.et_address;
    }

    static EditText access$500(ShopUpdateActivity activity) {
        return activity.tel;
    }

    /**
     * Writes pid and returns the same value, so a caller can use the assignment as an expression.
     */
    static String access$602(ShopUpdateActivity activity, String value) {
        activity.pid = value;
        return value;
    }

    /**
     * Same pattern as access$602, for cid.
     */
    static String access$702(ShopUpdateActivity activity, String value) {
        activity.cid = value;
        return value;
    }

    /**
     * Same pattern as access$602, for xid.
     */
    static String access$802(ShopUpdateActivity activity, String value) {
        activity.xid = value;
        return value;
    }

    static ImageView access$900(ShopUpdateActivity activity) {
        return activity.iv1;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Not an override of onStart. The extra "s" makes it a separate method that the framework does
     * not call.
     */
    protected native void onStarts();

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * submit and submitt are two separate methods that differ by one letter. Check which one a
     * caller means before changing either.
     */
    private native void submit();

    private native void submitt();

    @Override
    public native void onClick(View v);
}
