/*
 * Checks for a newer APK and walks the user through updating. updateApk sends a GET to
 * Default.checkAppVersion with an UpdateCallBack. A differing server version leads to
 * showUpdateDialog, whose positive button (DownloadClickListener) calls openProgressbarDialog to
 * create a ProgressbarDialog for the download URL. There is one shared instance, obtained through
 * getInstance.
 */
package com.dalredex.xunding.utils;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.HttpUtils;
import com.dalredex.xunding.view.ProgressbarDialog;
import com.dalredex.xunding.view.AlertDialog;

import com.ali.fixHelper;

/**
 * 此类用来描述 apk版本信息更新
 */
public class UpdateManager {

    private String  url="http://download.example/version/Client.apk";

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{26695, 26696, 26697});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private UpdateManager() {
    }

    private static class UpdateManagerHolder {
        /**
         * Created when UpdateManagerHolder is first loaded, which happens on the first getInstance
         * call. JVM class initialization makes this creation happen once even across threads.
         */
        private static UpdateManager instance = new UpdateManager();

        private UpdateManagerHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    // 供监听类调用的私有方法入口
    static void openUpdateDialog(UpdateManager updateManager, Activity context, String title, String content, String downloadPath, String apkName) {
        updateManager.showUpdateDialog(context, title, content, downloadPath, apkName);
    }

    static void openProgressbarDialog(UpdateManager updateManager, Context context, String downloadPath) {
        updateManager.showProgressbarDialog(context, downloadPath);
    }

    public static UpdateManager getInstance() {
        return UpdateManagerHolder.instance;
    }

    private void showUpdateDialog(final Activity context, String title, String content, final String downloadPath, final String apkName) {
        AlertDialog dialog = new AlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setCanBack(false);
        dialog.setNegativeButton("以后再说", new DismissClickListener(this, dialog));
        // Both buttons get this dialog so that they can dismiss it. The positive button also
        // carries the Activity and the download path, which it needs to open the progress dialog.
        dialog.setPositiveButton("立即更新", new DownloadClickListener(this, dialog, context, downloadPath));
    }

    private void showProgressbarDialog(Context context, String downloadPath) {
        // The new dialog is not stored, so any work it does has to start from its constructor.
        new ProgressbarDialog(context, downloadPath);
    }

    public void updateApk(final Activity context) {
        // Each call creates a new HttpUtils and a new callback bound to this context. Calls are
        // not deduplicated, so two overlapping checks can each open an update dialog.
        new HttpUtils().send(HttpRequest.HttpMethod.GET, Default.checkAppVersion, new UpdateCallBack(this, context));
    }
}
