// Stand-in for JCore (JPush core SDK) packet codec (absent beside the cn.jiguang fragments).
package cn.jiguang.core.net.codec.cipher;

public final class PacketCodec {

    /** The packet as sent; this stand-in has no cipher for the given mode. */
    public static byte[] encode(byte[] data, int mode) {
        return data;
    }
}
