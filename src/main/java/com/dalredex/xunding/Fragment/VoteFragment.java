/*
 * Lists browse tasks page by page in a pull-to-refresh XListView, backed by a BrowseAdapter built
 * over the data list. onStart and a pull-down both reset page to 1, empty the adapter and call
 * httpData. Pulling up advances page and calls httpData again, so the list is either rebuilt from
 * the first page or extended by the next one. httpData posts the stored uid, token and type with
 * the page number and passes the reply to VoteFragment$1. A tap reads that row from data and opens
 * a details, password or share screen.
 */
package com.dalredex.xunding.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lidroid.xutils.http.RequestParams;
import com.dalredex.xunding.Adapter.BrowseAdapter;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.activity.InputPwdActivity;
import com.dalredex.xunding.activity.SharePublicActivity;
import com.dalredex.xunding.activity.TaskdetailsActivity;
import com.dalredex.xunding.bean.BrowseBean;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class VoteFragment extends Fragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private XListView xlv;
    private List<BrowseBean> data = new ArrayList<>();
    private BrowseAdapter adapter;
    private Activity act;
    private View view;
    /**
     * Page number sent as "page": 1 after each start or refresh, then 2, 3 and so on as more pages
     * are loaded.
     */
    int page = 1;

    /**
     * Static accessors that let other classes in this package reach the adapter and the list view.
     */
    static BrowseAdapter access$200(VoteFragment fragment) {
        return fragment.adapter;
    }

    static XListView access$300(VoteFragment fragment) {
        return fragment.xlv;
    }

    /**
     * Only sets up the list; no data is requested here, because onStart does the first load once
     * this view exists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_vote, container, false);
        act = this.getActivity();
        xlv = (XListView) view.findViewById(R.id.teace_xv);
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        adapter = new BrowseAdapter(act, data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen reloads from page 1 instead of adding
        // to old rows.
        page = 1;
        adapter.removeAllData();
        httpData();
    }

    @Override
    public void onRefresh() {
        // Ends a pending load-more before reloading page 1; onLoadMore likewise stops a pending
        // refresh, so only one indicator stays active.
        xlv.stopLoadMore();
        page = 1;
        adapter.removeAllData();
        httpData();
    }

    @Override
    public void onLoadMore() {
        xlv.stopRefresh();
        page++;
        httpData();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        i = i - 1; // 第 0 行是下拉刷新的头
        String item_id = data.get(i).getId();
        int status = data.get(i).getIs_do();
        String share = (String) data.get(i).getTask_url();
        // The first thumbnail becomes the share image; an empty thumbnail list gives an empty
        // string.
        String share_img = data.get(i).getTask_thumbimg().isEmpty() ? "" : data.get(i).getTask_thumbimg().get(0);
        String share_title = data.get(i).getTask_title();
        String id = MyApplication.myapp.getStaticSharePreference("uid");
        Object pwd = data.get(i).getTask_pwd();
        // An is_do of 1 opens the task itself; any other value opens the share screen with the
        // task URL, image, id and title.
        if (status == 1){
            // A null task password goes straight to the details screen; otherwise InputPwdActivity
            // receives the id and the password as text.
            if (pwd == null) {
                Intent in = new Intent(act, TaskdetailsActivity.class);
                in.putExtra("url", HttpUrl.TASKDETEAIS);
                in.putExtra("id", item_id);
                in.putExtra("status", status);
                in.putExtra("uid", id);
                act.startActivity(in);
            }else {
                Intent in = new Intent(act, InputPwdActivity.class);
                in.putExtra("item_id",item_id);
                in.putExtra("pwd",pwd.toString());
                startActivity(in);
            }
        } else {
            Intent intent1 = new Intent(act, SharePublicActivity.class);
            intent1.putExtra("url", share);
            intent1.putExtra("img",share_img);
            intent1.putExtra("task_id",item_id);
            intent1.putExtra("title",share_title);
            startActivity(intent1);
        }
    }

    private void httpData() {
        String uid = MyApplication.myapp.getStaticSharePreference("uid");
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "browse");
        params.addBodyParameter("uid", uid);
        // The page number travels as text, e.g. page 2 is sent as "2".
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("token", MyApplication.myapp.getStaticSharePreference("token"));
        params.addBodyParameter("type", MyApplication.myapp.getStaticSharePreference("type"));
        NetUtils.sendhttpmsg(2, HttpUrl.TEACE, params, new VoteFragment$1(this));
    }
}
