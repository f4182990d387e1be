/*
 * Handles a MY_TASK reply for MyVoteFragment. It stops both XListView indicators, takes the row
 * array at index 1 of the top-level JSON array, builds one BrowseBean per object added to the
 * fragment's data, and hands the grown list to the adapter. A failed request stops the indicators
 * and shows the exception text in a toast.
 */
package com.dalredex.xunding.Fragment;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.bean.BrowseBean;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Appends vote items to the fragment's list and refreshes the adapter.
 */
class MyVoteFragmentCallback extends RequestCallBack<String> {
    final MyVoteFragment fragment;
    MyVoteFragmentCallback(MyVoteFragment myVoteFragment) {
        this.fragment = myVoteFragment;
    }
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        System.e("MyVoteFragment:"+result);
        try {
            // The indicators stop before parsing, so they stop even when the reply is not valid
            // JSON.
            MyVoteFragment.xlvOf(fragment).stopRefresh();
            MyVoteFragment.xlvOf(fragment).stopLoadMore();
            JSONArray array = new JSONArray(result);
            // Index 1 of the outer array holds the rows. When it is missing or not an array,
            // getJSONArray throws and no row is added.
            JSONArray data = array.getJSONArray(1);
            System.e("jifen_DATa:"+data);
            for (int i = 0; i < data.length(); i++) {
                // All seven keys must be present. A missing one throws midway, leaving the rows
                // already added but skipping the adapter refresh.
                String id = data.getJSONObject(i).getString("id");
                String infoid = data.getJSONObject(i).getString("infoid");
                String from = data.getJSONObject(i).getString("from");
                String cover = data.getJSONObject(i).getString("cover");
                String title = data.getJSONObject(i).getString("title");
                String subtitle = data.getJSONObject(i).getString("subtitle");
                String time = data.getJSONObject(i).getString("time");
                BrowseBean bean = new BrowseBean(id, infoid, from, cover, title, subtitle, time);
                MyVoteFragment.dataOf(fragment).add(bean);
            }
            MyVoteFragment.adapterOf(fragment).setList(MyVoteFragment.dataOf(fragment));
            MyVoteFragment.adapterOf(fragment).notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(HttpException e, String s) {
        MyVoteFragment.xlvOf(fragment).stopRefresh();
        MyVoteFragment.xlvOf(fragment).stopLoadMore();
        // Unlike the other list callbacks, this toast shows only the exception text, not the
        // message s.
        System.toast(fragment.getActivity(),"error:"+e.toString(),false);
    }
}
