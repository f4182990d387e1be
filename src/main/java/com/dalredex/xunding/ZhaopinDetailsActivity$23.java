package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Callback for an xUtils HTTP request with a String body. Both onFailure and onSuccess are native
 * and bound when the class loads, so both must be bound before the request can finish.
 */
class ZhaopinDetailsActivity$23 extends RequestCallBack<String> {
  final ZhaopinDetailsActivity this$0;

    // Binds the native method bodies of this class.
    static {
        // Binds both callback bodies, so this must run before the request completes.
        fixHelper.fixfunc(new int[]{14385, 14386});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZhaopinDetailsActivity$23( ZhaopinDetailsActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public  native  void onFailure(HttpException arg0, String arg1);

    @Override
    public  native  void onSuccess(ResponseInfo<String> arg0);
}
