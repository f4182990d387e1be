// Stand-in for the xUtils 2 HTTP client (not served): the callback of HttpUtils.send, called on the
// main looper. The app's callbacks (all RequestCallBack<String>) implement onSuccess and onFailure only.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
