// Stand-in for JCore (JPush core SDK) byte helper (absent beside the cn.jiguang fragments).
package cn.jiguang.f;

/** JCore's byte helper. */
public final class a_2 {

    /** The byte as an unsigned value. */
    public static int a(byte b) {
        return b & 0xff;
    }
}
