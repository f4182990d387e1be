/*
 * Calls named service endpoints for this package. Each key of a JSON object becomes a form body
 * parameter, and the request is posted to the endpoint whose name is appended to Default.ip. The
 * reply goes to the caller's xUtils callback.
 */
package com.dalredex.xunding.Fragment;

import android.app.Activity;

import com.dalredex.xunding.utils.Default;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * 按接口名调用服务：JSON 的各项作为表单参数 POST 到 Default.ip + "/mobile/service/" + 接口名
 */
class ServiceUtils {
    private static ServiceUtils instance;

    /**
     * Creates one shared instance lazily; synchronized so that two threads making the first call
     * cannot each create one.
     */
    static synchronized ServiceUtils getInstance(Activity context) {
        if (instance == null) {
            instance = new ServiceUtils();
        }
        return instance;
    }

    void postRequestData(JSONObject jo, String method, RequestCallBack<String> callBack, String tag) {
        RequestParams params = new RequestParams();
        for (Iterator<String> keys = jo.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Non-string values are sent as their String.valueOf text, so the number 3 is sent as
            // "3".
            params.addBodyParameter(key, jo.opt(key) == null ? "" : String.valueOf(jo.opt(key)));
        }
        // A new HttpUtils is made for each call; the request runs asynchronously and its result
        // arrives through the callback.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.ip + "/mobile/service/" + method, params, callBack);
    }
}
