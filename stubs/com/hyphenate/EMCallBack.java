// Stand-in for the hyphenate chat SDK's callback: told how a sign-in or sign-out with the in-process
// chat service ended (an EMError code on failure).
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
