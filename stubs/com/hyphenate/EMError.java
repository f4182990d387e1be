// Stand-in for the hyphenate chat SDK's error codes: MyApplication compares a disconnect code with
// USER_LOGIN_ANOTHER_DEVICE (the account signed in on another device); the in-process service fails a
// sign-in or a send with the others.
package com.hyphenate;

public class EMError {

    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;

    private EMError() {
    }
}
