/*
 * Shows the posts of the user whose uid comes in the host activity's intent. onCreateView builds
 * the list with pull actions off and an empty backing list. Each onStart posts a JSON query to
 * findSaysListById through ServiceUtils, carrying that uid, relevantId 0, page 1 and five items
 * per page. MyShuoshuoFragmentCallback then replaces qzlist with the parsed records and refreshes
 * the adapter. Tapping a row opens that post's page in CrowdfundingActivity.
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

import com.dalredex.xunding.Adapter.ShuoshuoAdapter;
import com.dalredex.xunding.CrowdfundingActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class MyShuoshuoFragment extends Fragment implements AdapterView.OnItemClickListener {

    private View view;
    private XListView xlv;
    private Activity context;
    private ShuoshuoAdapter adapter;
    /**
     * The callback replaces this list through setQzlist, so onItemClick reads the records of the
     * latest reply.
     */
    private ArrayList<QuanziBean> qzlist;
    /**
     * The user whose posts are shown, from the homepage's intent.
     */
    private String uid;

    // 供回调类访问私有成员
    static ArrayList<QuanziBean> qzlistOf(MyShuoshuoFragment fragment) {
        return fragment.qzlist;
    }

    /**
     * Only swaps the field. The adapter sees the new list once chageData is called with it.
     */
    static ArrayList<QuanziBean> setQzlist(MyShuoshuoFragment fragment, ArrayList<QuanziBean> qzlist) {
        fragment.qzlist = qzlist;
        return qzlist;
    }

    static ShuoshuoAdapter adapterOf(MyShuoshuoFragment fragment) {
        return fragment.adapter;
    }

    static Activity contextOf(MyShuoshuoFragment fragment) {
        return fragment.context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        uid = context.getIntent().getStringExtra("uid"); // 主页的用户
        view = inflater.inflate(R.layout.act_xiala, null);
        xlv = (XListView) view.findViewById(R.id.xlv);
        // qzlist and the adapter start on the same empty list.
        adapter = new ShuoshuoAdapter(context, qzlist = new ArrayList<>());
        xlv.setAdapter(adapter);
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        xlv.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        System.e("userId:" + uid);
        JSONObject jo = new JSONObject();
        try {
            jo.put("userId", uid);
            jo.put("relevantId", 0);
            // Page 1 with pageSize 5 asks for the first five posts only. Pull load is off, so no
            // further pages are requested.
            jo.put("current", 1);
            jo.put("pageSize", 5);
            System.e("JO:" + jo.toString());
            ServiceUtils.getInstance(context).postRequestData(jo, "findSaysListById", new MyShuoshuoFragmentCallback(this), "说说1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, CrowdfundingActivity.class);
        // position - 1 maps list position 1 to qzlist.get(0). Example: a post with id 7 opens
        // Default.ip + "/mobileindex/quanziitem?id=7".
        intent.putExtra("url", Default.ip + "/mobileindex/quanziitem?id=" + qzlist.get(position-1).id);
        startActivity(intent);
    }
}
