/*
 * Lists friend records in an XListView through a FriendAdapter, and opens an entry when it is
 * tapped. onCreate, the httpData request and onItemClick are native. The static access$000 and
 * access$002 methods let other classes in the package read and replace the data list.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.FriendAdapter;
import com.dalredex.xunding.bean.FriendBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;

public class HuiyuantichengActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private Activity act;
    private View view;
    private XListView xlv;
    private List<FriendBean> data;
    private FriendAdapter adapter;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{19018, 19019, 19020});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static List access$000(HuiyuantichengActivity x0) {
        return x0.data;
    }

    /**
     * Stores the new list and returns that same list, so the caller can assign it and use it in
     * one expression.
     */
    static List access$002(HuiyuantichengActivity x0, List x1) {
        x0.data = x1;
        return x1;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void httpData();

}
