/*
 * Drives the in-app update check. updateApk sends a GET to Default.checkAppVersion, and
 * DownLoadCallBack parses the reply and calls back through openUpdateDialog. showUpdateDialog then
 * builds an AlertDialog titled with the new version. The listener classes hold this instance so
 * they can reach its private dialog methods through the static bridges.
 */
package com.dalredex.xunding.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.view.AlertDialog;

public class DownLoadUtil {
    // let the listener classes reach the private dialog methods
    static void openUpdateDialog(DownLoadUtil downLoadUtil, Activity context, String versionName, String versionDesc, String apkPath, String isUpdate) {
        downLoadUtil.showUpdateDialog(context, versionName, versionDesc, apkPath, isUpdate);
    }

    static void openProgressbarDialog(DownLoadUtil downLoadUtil, Context context, String apkName) {
        downLoadUtil.showProgressbarDialog(context, apkName);
    }

    public void updateApk(Activity context) {
        // A new HttpUtils is made for each call; the request runs asynchronously, and the callback
        // receives this instance and the activity.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET,
                Default.checkAppVersion,
                new DownLoadCallBack(this, context));


    }

    private void showUpdateDialog(final Activity context, final String versionName, final String versionDesc, final String apkPath, final String isUpdate) {
        DialogDismissListener dialogDismissListener;

        AlertDialog alertDialog = new AlertDialog(context);
        final AlertDialog show = alertDialog;
        show.setTitle("新版本" + versionName);
        show.setMessage(versionDesc);
        // isUpdate must be numeric, or parseInt throws. A value of 0 makes the update optional,
        // allowing back and adding a cancel button; any other value, such as 1, leaves only the
        // update button.
        show.setCanBack(Integer.parseInt(isUpdate) == 0);
        if (Integer.parseInt(isUpdate) == 0) {
            dialogDismissListener = new DialogDismissListener(this, show);
            show.setNegativeButton("取消", dialogDismissListener);

        }
        // The positive button is attached in both cases and carries the download URL.
        DownloadStartListener downloadStartListener = new DownloadStartListener(this, show, context, apkPath);
        show
                .setPositiveButton("立即更新", downloadStartListener);


    }

    private void showProgressbarDialog(Context context, String apkName) {
        ProgressBar pb = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        pb.setVisibility(View.VISIBLE);


        AlertDialog alertDialog1 = new AlertDialog(context);
        final AlertDialog dialog1 = alertDialog1;
        dialog1.setTitle("正在下载" + apkName);

    }
}
