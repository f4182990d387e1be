// Stand-in for JCore (JPush core SDK) public interface (absent beside the cn.jiguang fragments).
package cn.jiguang.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class JCoreInterface {

    /** Hands an action of an SDK to the push service. */
    public static void sendAction(Context context, String sdkName, Bundle data) {
        Intent intent = new Intent(context, cn.jpush.android.service.PushService.class);
        intent.setAction(sdkName);
        if (data != null) {
            intent.putExtras(data);
        }
        context.startService(intent);
    }
}
