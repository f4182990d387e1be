package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.BrowseAdapter;
import com.dalredex.xunding.bean.BrowseBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list screen. It acts as the XListView refresh and load-more listener and as the item click
 * listener for the same list.
 */
public class BrowseFragment extends BaseFragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    private Activity act;
    private View view;
    private XListView xlv;
    /**
     * Backing rows for the adapter. The callback reaches it through access$100, so the same list
     * instance must be kept and never reassigned.
     */
    private List<BrowseBean> data = new ArrayList();
    private BrowseAdapter adapter;
    /**
     * Page counter for load-more. It starts at 1, the first page.
     */
    int page = 1;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{27865, 27866, 27867, 27868, 27869, 27870});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the nested request callback read private fields without widening their
     * visibility.
     */
    static XListView access$000(BrowseFragment fragment) {
        return fragment.xlv;
    }

    static List access$100(BrowseFragment fragment) {
        return fragment.data;
    }

    static BrowseAdapter access$200(BrowseFragment fragment) {
        return fragment.adapter;
    }

    static Activity access$300(BrowseFragment fragment) {
        return fragment.act;
    }

    private native void httpData();

    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public native void onStart();

    public native void onRefresh();

    public native void onLoadMore();

    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
