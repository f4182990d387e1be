package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.Fragment;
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
 * Same paged list pattern as BrowseFragment. It extends the platform Fragment directly, so it has
 * no progress dialog helpers.
 */
public class FollowFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    private Activity act;
    private View view;
    private XListView xlv;
    private List<BrowseBean> data = new ArrayList();
    private BrowseAdapter adapter;
    /**
     * Page counter for load-more. It starts at 1, the first page.
     */
    int page = 1;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{23243, 23244, 23245, 23246, 23247, 23248});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors give the request callback access to the private list state.
     */
    static XListView access$000(FollowFragment fragment) {
        return fragment.xlv;
    }

    static List access$100(FollowFragment fragment) {
        return fragment.data;
    }

    static BrowseAdapter access$200(FollowFragment fragment) {
        return fragment.adapter;
    }

    private native void httpData();

    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public native void onStart();

    public native void onRefresh();

    public native void onLoadMore();

    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
