// Stand-in for JCore (JPush core SDK) plugin action (absent beside the cn.jiguang fragments): each plugin of the action registry answers these.
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import java.nio.ByteBuffer;

public interface JAction {

    void onActionRun(Context context, long requestId, Bundle bundle, Object extra);

    long dispatchMessage(Context context, long requestId, int command, Object extra, ByteBuffer buffer);

    void handleMessage(Context context, long requestId, Object message);

    String getSdkVersion();

    IBinder getBinderByType(String type);

    void onEvent(Context context, long requestId, int event);

    void dispatchTimeOutMessage(Context context, long requestId, long timeout, int command);

    boolean isSupportedCMD(int command);
}
