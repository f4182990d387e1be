// Stand-in for Mi Push's smack stream error (absent from the tree): XmppException may carry one.
package com.xiaomi.smack.packet;

public class StreamError {
}
