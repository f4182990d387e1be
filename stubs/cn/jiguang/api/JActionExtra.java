// Stand-in for JCore (JPush core SDK) plugin extra action (absent beside the cn.jiguang fragments).
package cn.jiguang.api;

import android.content.Context;

public interface JActionExtra {

    Object beforRegister(Context context, int type, String data);

    Object beforLogin(Context context, int type, String data);

    boolean checkAction(int type);
}
