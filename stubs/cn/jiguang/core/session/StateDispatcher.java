// Stand-in for JCore (JPush core SDK) state dispatcher (absent beside the cn.jiguang fragments).
package cn.jiguang.core.session;

import android.content.Context;
import android.content.Intent;
import cn.jiguang.core.connection.ConnectionState;

public final class StateDispatcher {

    /** Broadcasts the connection state inside the app. */
    public static void dispatch(Context context, ConnectionState state) {
        context.sendBroadcast(new Intent("cn.jiguang.connection." + state.name()).setPackage(context.getPackageName()));
    }
}
