/*
 * Handles the reply to the rental list request. On success it reads the "data" array from the JSON
 * body, turns it into MyZufangBeans with Gson, stores a new list in the activity through its
 * accessor methods and hands that list to the adapter. A JSON parse error or a network failure
 * shows NetUtils.ERROR_MSG as a short toast.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyZufangBeans;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

class ZufangActivity$2 extends RequestCallBack<String> {
    final ZufangActivity outer;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{17093, 17094});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZufangActivity$2(ZufangActivity outer) {
        this.outer = outer;
    }

    @Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
	    try {
	        // optString falls back to "[]" when "data" is missing, which gives an empty list
	        // instead of an exception.
	        String list = new JSONObject(responseInfo.result).optString("data", "[]");
	        MyZufangBeans[] beans = new Gson().fromJson(list, MyZufangBeans[].class);
	        // Gson can return null, for example for a null JSON value. An empty array keeps
	        // Arrays.asList from failing on a null.
	        if (beans == null) {
	            beans = new MyZufangBeans[0];
	        }
	        // Copied into an ArrayList because Arrays.asList returns a fixed-size list. The
	        // activity's field and the adapter then share this same new list.
	        ZufangActivity.access$002(outer, new ArrayList<MyZufangBeans>(Arrays.asList(beans)));
	        ZufangActivity.access$100(outer).changeData(ZufangActivity.access$000(outer));
	    } catch (JSONException e) {
	        Toast.makeText(outer, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
	    } catch (JsonParseException e) {
	        Toast.makeText(outer, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
	    }
	}

    @Override
	public void onFailure(HttpException error, String msg) {
	    Toast.makeText(outer, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
	}
}
