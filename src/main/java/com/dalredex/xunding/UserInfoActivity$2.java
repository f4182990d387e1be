/*
 * Click handler for the cache row that empties the app's cache directory and then sets the size
 * label to zero.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import java.io.File;

class UserInfoActivity$2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{22524, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        // 清除缓存
        File[] files = UserInfoActivity.access$200(this$0).getCacheDir().listFiles();
        // listFiles returns null when the directory cannot be listed, so the null test skips the
        // loop instead of throwing. Each entry is removed recursively by cacheSize with clear set,
        // and the size it returns is ignored.
        for (int i = 0; files != null && i < files.length; i++) {
            UserInfoActivity.cacheSize(files[i], true);
        }
        // The label is set directly rather than recounted; onResume measures the real size again
        // the next time the screen resumes.
        UserInfoActivity.access$000(this$0).setText("0KB");
    }

    final UserInfoActivity this$0;

    UserInfoActivity$2(UserInfoActivity userinfoactivity) {
        this$0 = userinfoactivity;
    }
}
