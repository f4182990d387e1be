/*
 * Handles a MY_TASK reply for MyFollowFragment. It stops both XListView indicators, reads the row
 * array at index 1 of the top-level JSON array, builds a BrowseBean per object appended to the
 * fragment's data, and hands the whole list to the adapter. A failed request stops the indicators
 * and shows the error text.
 */
package com.dalredex.xunding.Fragment;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.bean.BrowseBean;

import org.json.JSONArray;
import org.json.JSONException;

/*我的关注网络请求回调*/
class MyFollowFragmentCallback extends RequestCallBack<String> {
    final MyFollowFragment fragment;

    MyFollowFragmentCallback(MyFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        System.e("关注：" + result);
        try {
            // The indicators are stopped before any parsing, so they stop even when the reply
            // cannot be read.
            MyFollowFragment.xlvOf(fragment).stopRefresh();
            MyFollowFragment.xlvOf(fragment).stopLoadMore();
            JSONArray array = new JSONArray(result);
            // Index 1 of the outer array is the row array. If it is missing, getJSONArray throws
            // and no row is added.
            JSONArray data = array.getJSONArray(1);
            System.e("jifen_DATa:" + data);
            for (int i = 0; i < data.length(); i++) {
                // Each of the seven keys is required. A missing one throws midway, which keeps
                // rows added so far but skips the adapter refresh.
                String id = data.getJSONObject(i).getString("id");
                String infoid = data.getJSONObject(i).getString("infoid");
                String from = data.getJSONObject(i).getString("from");
                String cover = data.getJSONObject(i).getString("cover");
                String title = data.getJSONObject(i).getString("title");
                String subtitle = data.getJSONObject(i).getString("subtitle");
                String time = data.getJSONObject(i).getString("time");
                BrowseBean bean = new BrowseBean(id, infoid, from, cover, title, subtitle, time);
                MyFollowFragment.dataOf(fragment).add(bean);
            }
            MyFollowFragment.adapterOf(fragment).setList(MyFollowFragment.dataOf(fragment));
            MyFollowFragment.adapterOf(fragment).notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        MyFollowFragment.xlvOf(fragment).stopRefresh();
        MyFollowFragment.xlvOf(fragment).stopLoadMore();
        System.toast(fragment.getActivity(), "E:" + e + "\nS:" + s, false);
    }
}
