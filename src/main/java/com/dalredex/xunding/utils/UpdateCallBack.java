/*
 * Handles the server reply to the version check sent by UpdateManager.updateApk. The reply must
 * look like {code, data:{app_version, app_describe, app_url}}. When the code equals
 * NetUtils.SUCCES_CODE and the version differs, the update dialog is shown through UpdateManager.
 */
package com.dalredex.xunding.utils;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import org.json.JSONObject;
import org.json.JSONException;
import com.dalredex.xunding.BuildConfig;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class UpdateCallBack extends RequestCallBack<String> {
    final Activity context;
    final UpdateManager updateManager;

    static {
        fixHelper.fixfunc(new int[]{25873, 25874});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateCallBack(UpdateManager updateManager,Activity context) {
        this.updateManager=updateManager;
        this.context=context;
    }
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            // A malformed body or a missing key throws JSONException, which is only printed. A
            // non-success code shows nothing.
            JSONObject jsonObject = new JSONObject(responseInfo.result);
            if (jsonObject.getInt("code") == NetUtils.SUCCES_CODE) {
                JSONObject data = jsonObject.getJSONObject("data");
                String version = data.getString("app_version");
                // 只有服务器上的版本与本机不同才提示更新
                if (context != null && !context.isFinishing() && !version.equals(BuildConfig.VERSION_NAME)) {
                    // The title is built as, for example, "新版本2.1" for app_version "2.1". app_url
                    // becomes the download path and the version string is passed on as the apk
                    // name. The context checks keep a dialog from being shown on a finishing
                    // Activity. The test is plain string inequality, so an older server version or
                    // "1.2.0" against "1.2" also prompts.
                    UpdateManager.openUpdateDialog(updateManager, context, "新版本" + version,
                            data.getString("app_describe"), data.getString("app_url"), version);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Network failures are ignored: no dialog appears and nothing retries.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
