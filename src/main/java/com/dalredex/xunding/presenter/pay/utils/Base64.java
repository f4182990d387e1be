package com.dalredex.xunding.presenter.pay.utils;

/**
 * Base64 text of a byte array, in one line.
 */
public class Base64 {

    public static String encode(byte[] data) {
        // NO_WRAP keeps the output on one line with no trailing newline.
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
