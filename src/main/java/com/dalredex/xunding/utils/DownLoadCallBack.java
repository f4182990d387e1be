/*
 * Handles the version-check reply that DownLoadUtil.updateApk requests. It parses the JSON body,
 * and when the server reports success with a version name different from the installed one, it
 * opens the update dialog through DownLoadUtil. A JSON error or a network failure ends the check
 * with no dialog.
 */
package com.dalredex.xunding.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class DownLoadCallBack extends RequestCallBack<String> {
    final DownLoadUtil downLoadUtil;
    final Activity context;

    DownLoadCallBack(DownLoadUtil downLoadUtil, Activity context) {
        this.downLoadUtil = downLoadUtil;
        this.context = context;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jsonObject = new JSONObject(responseInfo.result);
            int code = jsonObject.getInt("code");
            if (code == NetUtils.SUCCES_CODE) {
                JSONObject jsobj = jsonObject.getJSONObject("data");
                String url = jsobj.getString("app_url");
                String apkName = jsobj.getString("app_version");
                // app_must is passed on as a string and parsed as an int by showUpdateDialog,
                // where 0 means the user may decline.
                String isUpdate = jsobj.getString("app_must");
                String versionDesc = jsobj.getString("app_describe");
                // Plain string inequality, not an ordering: any server version other than the
                // installed one, older or newer, opens the dialog, and a null installed name also
                // counts as different.
                if (context != null && !apkName.equals(installedVersionName())) {
                    DownLoadUtil.openUpdateDialog(downLoadUtil, context, apkName, versionDesc, url, isUpdate);
                }

            }


        } catch (JSONException e) {

        }
    }

    private String installedVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }
}
