/*
 * Handles a MY_TASK reply for MyShareFragment. It stops both XListView indicators, reads the row
 * array at index 1 of the top-level JSON array, turns each object into a BrowseBean added to the
 * fragment's data, and gives the list to the adapter. On failure it stops the indicators and
 * toasts the error.
 */
package com.dalredex.xunding.Fragment;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.bean.BrowseBean;

import org.json.JSONArray;
import org.json.JSONException;

class MyShareFragmentCallback extends RequestCallBack<String> {
    final MyShareFragment fragment;

    MyShareFragmentCallback(MyShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        System.e("分享：" + result);
        try {
            // Both indicators stop before parsing, so a bad reply does not leave them showing.
            MyShareFragment.xlvOf(fragment).stopRefresh();
            MyShareFragment.xlvOf(fragment).stopLoadMore();
            JSONArray array = new JSONArray(result);
            // Index 1 of the outer array holds the rows. getJSONArray throws when it is absent,
            // and then nothing is added.
            JSONArray data = array.getJSONArray(1);
            System.e("jifen_DATa:" + data);
            for (int i = 0; i < data.length(); i++) {
                // All seven keys are required. A missing one throws in the middle of the loop,
                // keeping rows already added but skipping the adapter update.
                String id = data.getJSONObject(i).getString("id");
                String infoid = data.getJSONObject(i).getString("infoid");
                String from = data.getJSONObject(i).getString("from");
                String cover = data.getJSONObject(i).getString("cover");
                String title = data.getJSONObject(i).getString("title");
                String subtitle = data.getJSONObject(i).getString("subtitle");
                String time = data.getJSONObject(i).getString("time");
                BrowseBean bean = new BrowseBean(id, infoid, from, cover, title, subtitle, time);
                MyShareFragment.dataOf(fragment).add(bean);
            }
            MyShareFragment.adapterOf(fragment).setList(MyShareFragment.dataOf(fragment));
            MyShareFragment.adapterOf(fragment).notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        MyShareFragment.xlvOf(fragment).stopRefresh();
        MyShareFragment.xlvOf(fragment).stopLoadMore();
        System.toast(fragment.getActivity(), "E:" + e + "\nS:" + s, false);
    }
}
