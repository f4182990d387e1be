/*
 * Shows level-1 TichengBean records in a paged pull-to-refresh list. onCreateView creates the data
 * list and the adapter around that same object, then requests the first page. onRefresh and
 * onLoadMore set page and call httpData. httpData posts with xUtils HttpUtils and hands the
 * response to OneFriendsTichengFragment$1. The callback reaches xlv, data, adapter and page
 * through the static access methods, and steps page back when a load fails. Tapping a row does
 * nothing.
 */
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
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.TichengAdapter;
import com.dalredex.xunding.bean.TichengBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import java.util.ArrayList;

public class OneFriendsTichengFragment extends Fragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private Activity act;
    private View view;
    private XListView xlv;
    private TichengAdapter adapter;
    /**
     * Created in onCreateView and shared with the adapter; the callback clears and fills it in
     * place.
     */
    private List<TichengBean> data;
    private RelativeLayout rl_title;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{14407, 14408, 14409, 14410, 14411});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors for the callback classes.
    static int access$000(OneFriendsTichengFragment fragment) {
        // Lets the callback read the page number.
        return fragment.page;
    }

    static XListView access$100(OneFriendsTichengFragment fragment) {
        return fragment.xlv;
    }

    static List access$200(OneFriendsTichengFragment fragment) {
        return fragment.data;
    }

    static TichengAdapter access$300(OneFriendsTichengFragment fragment) {
        return fragment.adapter;
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        act = getActivity();
        view = inflater.inflate(R.layout.fragment_ticheng, container, false);
        rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        xlv = (XListView) view.findViewById(R.id.xlv);
        // The list is created here, together with the view, and handed to the adapter below, so
        // both refer to the same object.
        data = new ArrayList<TichengBean>();
        adapter = new TichengAdapter(act, data);
        xlv.setAdapter(adapter);
        xlv.setXListViewListener(this);
        // Enables the list footer, which lets scrolling to the end trigger onLoadMore.
        xlv.setPullLoadEnable(true);
        xlv.setOnItemClickListener(this);
        // The first request goes out with page at its current value, which starts at 1.
        httpData();
        return view;
    }

    private void httpData() {
        RequestParams params = new RequestParams();
        // The body carries the stored token, level 1 and the page as text, so page 2 is sent as
        // "2".
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("level", "1");
        params.addBodyParameter("page", page + "");
        // A new HttpUtils is made for each request. The callback holds this fragment and runs once
        // the POST completes.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.TICHENG, params, new OneFriendsTichengFragment$1(this));
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //提成记录没有详情页
    }

    /* (non-Javadoc)
     * @see com.dalredex.xunding.view.XListView.IXListViewListener#onRefresh()
     */
    @Override
    public void onRefresh() {
        // Set to 1 before sending so the callback replaces the list rather than appending to it.
        page = 1;
        httpData();
    }

    /* (non-Javadoc)
     * @see com.dalredex.xunding.view.XListView.IXListViewListener#onLoadMore()
     */
    @Override
    public void onLoadMore() {
        // For example, page moves from 1 to 2 here. If the response fails, the callback returns it
        // to 1, and the next pull asks for 2 again.
        page++;
        httpData();
    }

    /**
     * Package-private and starts at 1; the callback rolls it back when a load fails.
     */
    int page = 1;

}
