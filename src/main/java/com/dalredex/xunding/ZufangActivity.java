package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.MyZufangAdapter;
import com.dalredex.xunding.bean.MyZufangBeans;
import com.dalredex.xunding.view.XListView;

import java.util.List;

/**
 * Screen that lists MyZufangBeans rows in an XListView and handles taps on those rows through
 * onItemClick.
 */
public class ZufangActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private Activity context;
    private List<MyZufangBeans> data;
    private XListView xlv;
    private MyZufangAdapter adapter;
    private LinearLayout back;
    private TextView  title;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{23286, 23287, 23288});
        // This check runs once, when the class is first loaded, right after the native bodies are
        // bound.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The body is native and bound in the static block above, so it cannot be read or changed
     * here.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    protected native void onStart();
}
