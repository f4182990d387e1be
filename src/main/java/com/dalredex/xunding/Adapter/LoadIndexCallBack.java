package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.utils.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Callback for a string HTTP request tied to one row, whose item is kept.
 */
class LoadIndexCallBack extends RequestCallBack<String> {
    final QuanziAdapter adapter;
    private final Object item;

    static {
        fixHelper.fixfunc(new int[]{15559, 15560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The row's item is kept when the request is made, so a success removes that item even after
     * the list has changed.
     */
    LoadIndexCallBack(QuanziAdapter adapter, int position) {
        this.adapter = adapter;
        this.item = QuanziAdapter.listOf(adapter).get(position);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            Toast.makeText(QuanziAdapter.contextOf(adapter), jo.optString("msg"), Toast.LENGTH_SHORT).show();
            if (jo.getInt("code") == NetUtils.SUCCES_CODE) {
                QuanziAdapter.listOf(adapter).remove(item);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(HttpException e, String s) {
        Toast.makeText(QuanziAdapter.contextOf(adapter), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
