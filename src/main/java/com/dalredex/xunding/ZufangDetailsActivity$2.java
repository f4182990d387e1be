package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils String request callback for ZufangDetailsActivity.
 */
class ZufangDetailsActivity$2 extends RequestCallBack<String> {
    final ZufangDetailsActivity outer;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{13459, 13460});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZufangDetailsActivity$2(ZufangDetailsActivity outer) {
        this.outer = outer;
    }

    /**
     * Marked as needing API 16, so callers on older devices must not reach this path.
     */
    @Override
    @RequiresApi(api = 16)
	public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
	public native void onFailure(HttpException error, String msg);
}
