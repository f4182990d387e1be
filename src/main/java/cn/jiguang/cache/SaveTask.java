/*
 * Runnable queued by DataCache.b(Context) on the cache's single-thread executor; its run method
 * passes the stored cache and application context to DataCache.processPause.
 */
package cn.jiguang.cache;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

final class SaveTask implements Runnable {
    final DataCache dataCache;
    final Context context;

    static {
        fixHelper.fixfunc(new int[]{6519, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    SaveTask(DataCache dataCache, Context context) {
        super();
        this.dataCache = dataCache;
        this.context = context;
    }

    @Override
    public final void run() {
        DataCache.processPause(dataCache, context);
    }
}
