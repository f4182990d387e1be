/*
 * Runnable queued by DataCache.a(Context) on the cache's single-thread executor; its run method
 * passes the stored cache and application context to DataCache.processResume.
 */
package cn.jiguang.cache;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

final class RefreshTask implements Runnable {
    final DataCache dataCache;
    final Context context;

    static {
        fixHelper.fixfunc(new int[]{6491, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    RefreshTask(DataCache dataCache, Context context) {
        super();
        this.dataCache = dataCache;
        this.context = context;
    }

    @Override
    public final void run() {
        DataCache.processResume(dataCache, context);
    }
}
