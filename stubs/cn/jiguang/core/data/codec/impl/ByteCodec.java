// Stand-in for JCore (JPush core SDK) byte codec (absent beside the cn.jiguang fragments).
package cn.jiguang.core.data.codec.impl;

public final class ByteCodec {

    /** The bytes as sent; this stand-in has no cipher for the given mode. */
    public static byte[] decode(byte[] data, int mode) {
        return data;
    }
}
