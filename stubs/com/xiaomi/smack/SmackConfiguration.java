// Stand-in for Mi Push's smack configuration loader (absent from the tree): XmppConnection triggers its
// loading once when it loads; there is no configuration file to read here.
package com.xiaomi.smack;

public final class SmackConfiguration {

    private static volatile boolean loaded;

    public static void init() {
        loaded = true;
    }
}
