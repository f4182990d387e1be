// Stand-in for JCore (JPush core SDK) string helper (absent beside the cn.jiguang fragments).
package cn.jiguang.utils;

public final class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Trims and drops surrounding quotes (as Wi-Fi SSIDs come); null stays null. */
    public static String normalize(String s) {
        if (s == null) {
            return null;
        }
        s = s.trim();
        if (s.length() > 1 && s.startsWith("\"") && s.endsWith("\"")) {
            s = s.substring(1, s.length() - 1);
        }
        return s;
    }

    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b & 0xff));
        }
        return sb.toString().trim();
    }
}
