package com.dalredex.xunding.utils;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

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
        private static UpdateManager instance = new UpdateManager();

        private UpdateManagerHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    public static UpdateManager getInstance() {
        return UpdateManagerHolder.instance;
    }

    private native void showUpdateDialog(final Activity context, String title, String content, final String downloadPath, final String apkName);

    private native void showProgressbarDialog(Context context, String downloadPath);

    public native void updateApk(final Activity context);
}
