// Stand-in for the hyphenate chat SDK (its native part can't load here): the result of an
// asynchronous call such as EMClient.logout.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
