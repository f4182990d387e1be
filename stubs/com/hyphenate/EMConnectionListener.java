// Stand-in for the hyphenate chat SDK (its native part can't load here): told when the in-process chat
// service connects, and when it drops with an EMError code. MyApplication registers one with EMClient.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
