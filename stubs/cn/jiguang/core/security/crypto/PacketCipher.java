// Stand-in for JCore (JPush core SDK) packet cipher (absent beside the cn.jiguang fragments).
package cn.jiguang.core.security.crypto;

public final class PacketCipher {

    private static String key = "";

    public static String getKey() {
        return key;
    }

    /** This stand-in has no cipher: the body comes back as it is. */
    public static byte[] decrypt(String key, byte[] body) {
        return body;
    }

    /** The body bytes after the 20-byte header, length bytes long. */
    public static byte[] decode(byte[] packet, int length) {
        byte[] body = new byte[length];
        System.arraycopy(packet, 20, body, 0, length);
        return body;
    }
}
