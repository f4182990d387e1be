/*
 * Rental list screen. onCreate sets the title and builds an XListView with pull refresh and load
 * turned off, backed by MyZufangAdapter over an initially empty list. onStart posts the list
 * request each time the screen comes into view, and ZufangActivity$2 replaces data and the
 * adapter's list through the static accessors. Tapping a row opens ZufangDetailsActivity with that
 * rental's id.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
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
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.view.XListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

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
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 回调类取用列表与适配器
    static List access$000(ZufangActivity x0) {
        return x0.data;
    }

    /**
     * Stores the new list and returns it, like an assignment expression. After this call,
     * onItemClick reads the new list.
     */
    static List access$002(ZufangActivity x0, List x1) {
        x0.data = x1;
        return x1;
    }

    static MyZufangAdapter access$100(ZufangActivity x0) {
        return x0.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_list);
        // context is this activity; the adapter and the details intent are built from it.
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new ZufangActivity$1(this));
        title = (TextView) findViewById(R.id.title);
        title.setText("租房");
        xlv = (XListView) findViewById(R.id.xlv);
        // Pull refresh and pull load are both off, so the list only changes when onStart reloads
        // it.
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        // Starts empty so the adapter has a list before the first reply arrives.
        data = new ArrayList<MyZufangBeans>();
        adapter = new MyZufangAdapter(context, data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, ZufangDetailsActivity.class);
        // The list position is treated as one ahead of the data index, so a tap at position 1
        // reads data[0]. A tap at position 0 would ask for index -1 and throw.
        intent.putExtra("id", data.get(position - 1).getId());
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from the details screen reloads the whole list. No
        // body parameters are sent.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.zufangList, new ZufangActivity$2(this));
    }
}
