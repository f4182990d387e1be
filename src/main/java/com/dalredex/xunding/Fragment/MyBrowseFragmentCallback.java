/*
 * Handles a MY_TASK reply for MyBrowseFragment. It stops both XListView indicators, takes the
 * second element of the top-level JSON array as the row array, turns each object into a BrowseBean
 * appended to the fragment's data, and hands the grown list to the adapter. On failure it stops
 * the indicators and shows the exception and message in a toast.
 */
package com.dalredex.xunding.Fragment;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.bean.BrowseBean;

import org.json.JSONArray;
import org.json.JSONException;

class MyBrowseFragmentCallback extends RequestCallBack<String> {
    final MyBrowseFragment fragment;

    MyBrowseFragmentCallback(MyBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        System.e("浏览：" + result);
        try {
            // The indicators stop before parsing, so a malformed reply does not leave them
            // showing.
            MyBrowseFragment.xlvOf(fragment).stopRefresh();
            MyBrowseFragment.xlvOf(fragment).stopLoadMore();
            JSONArray array = new JSONArray(result);
            // Index 1 of the outer array holds the rows. getJSONArray throws when it is missing or
            // not an array, and then nothing is added.
            JSONArray data = array.getJSONArray(1);
            System.e("jifen_DATa:" + data);
            for (int i = 0; i < data.length(); i++) {
                // Each of the seven keys is required. A missing one throws midway, which keeps
                // rows already appended but skips the adapter update below.
                String id = data.getJSONObject(i).getString("id");
                String infoid = data.getJSONObject(i).getString("infoid");
                String from = data.getJSONObject(i).getString("from");
                String cover = data.getJSONObject(i).getString("cover");
                String title = data.getJSONObject(i).getString("title");
                String subtitle = data.getJSONObject(i).getString("subtitle");
                String time = data.getJSONObject(i).getString("time");
                BrowseBean bean = new BrowseBean(id, infoid, from, cover, title, subtitle, time);
                MyBrowseFragment.dataOf(fragment).add(bean);
            }
            MyBrowseFragment.adapterOf(fragment).setList(MyBrowseFragment.dataOf(fragment));
            MyBrowseFragment.adapterOf(fragment).notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        MyBrowseFragment.xlvOf(fragment).stopRefresh();
        MyBrowseFragment.xlvOf(fragment).stopLoadMore();
        System.toast(fragment.getActivity(), "E:" + e + "\nS:" + s, false);
    }
}
