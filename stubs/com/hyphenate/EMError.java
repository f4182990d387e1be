// Stand-in for the hyphenate chat SDK's error codes: MyApplication compares a disconnect code with
// USER_LOGIN_ANOTHER_DEVICE (the account signed in on another device).
package com.hyphenate;

public class EMError {

    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;

    private EMError() {
    }
}
