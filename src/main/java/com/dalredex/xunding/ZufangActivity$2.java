package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback from xUtils for a String response, tied to the ZufangActivity that created it.
 */
class ZufangActivity$2 extends RequestCallBack<String> {
    final ZufangActivity outer;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{17093, 17094});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The callback keeps the activity alive for as long as the request holds this object.
     */
    ZufangActivity$2(ZufangActivity outer) {
        this.outer = outer;
    }

    @Override
	public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
	public native void onFailure(HttpException error, String msg);
}
