// Stand-in for JCore (JPush core SDK) native protocol bridge (absent beside the cn.jiguang fragments).
package cn.jiguang.service;

public final class Protocol {

    /** The native library's version; there is no native library here, so it reports the lowest accepted. */
    public static int GetSdkVersion() {
        return 100;
    }

    /** Sends over the native connection; with no connection (handle 0) nothing is sent. */
    public static int SendData(long handle, byte[] data, int mode) {
        return handle == 0 ? -1 : 0;
    }
}
