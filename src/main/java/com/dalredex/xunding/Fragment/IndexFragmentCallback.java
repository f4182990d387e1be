/*
 * xUtils string-request callback bound to an IndexFragment. On success it only logs the response
 * body; on failure it does nothing.
 */
package com.dalredex.xunding.Fragment;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class IndexFragmentCallback extends RequestCallBack<String> {
    final IndexFragment fragment;

    IndexFragmentCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        System.e("IndexFragment: "+responseInfo.result);
    }

    @Override
    public void onFailure(HttpException e, String s) {
    }
}
