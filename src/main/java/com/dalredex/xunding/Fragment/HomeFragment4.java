package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.ShopShequNewAdapter;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.utils.GsonUtil;
import com.dalredex.xunding.view.XListView;

import java.util.List;

/**
 * Shop list tab with lazy loading. isPrepared and mHasLoadedOnce together guard the first fetch,
 * and page starts at 1.
 */
public class HomeFragment4 extends EaseBaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private String label_id;
    private List<ShopBean> data;
    private XListView xlv;
    private ShopShequNewAdapter adapter;
    private View view;
    private GsonUtil gsonUtil;
    /**
     * Busy flag for a request in progress, so scrolling does not start overlapping loads.
     */
    private boolean isLoding = false;

    /**
     * 1-based page number, unlike FujinQuanziFragment, which starts at 2.
     */
    private int page = 1;
    /**
     * 标志位，标志已经初始化完成
     */
    private boolean isPrepared;
    /**
     * 是否已被加载过一次
     */
    private boolean mHasLoadedOnce;

    // 注册由热修复框架提供的本地方法实现
    static {
        // Eleven ids, one for each native method in this class.
        fixHelper.fixfunc(new int[]{20465, 20466, 20467, 20468, 20469, 20470, 20471, 20472, 20473, 20474, 20475});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Read-only accessors for the scroll and network callbacks HomeFragment4$1 and $2.
     */
    static int access$000(HomeFragment4 fragment) {
        return fragment.page;
    }

    static XListView access$100(HomeFragment4 fragment) {
        return fragment.xlv;
    }

    static List access$200(HomeFragment4 fragment) {
        return fragment.data;
    }

    static ShopShequNewAdapter access$300(HomeFragment4 fragment) {
        return fragment.adapter;
    }

    /**
     * Overridden, so argument handling (likely label_id) happens in native code.
     */
    @Override
    public native void setArguments(Bundle bundle);

    @Override
    public native View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState);

    @Override
    protected native void initView();

    /**
     * Called by the base class; the two flags guard it.
     */
    @Override
    protected native void lazyLoad();

    @Override
    protected native void setUpView();

    private native void getListModity();

    public native String getTimes();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position,
                            long id);

    @Override
    public native void onRefresh();

    private native void onLoad();


    @Override
    public native void onLoadMore();
}
