// Stand-in for Mi Push's smack packet listener (absent from the tree): XmppConnection keys its listener maps by it.
package com.xiaomi.smack;

public interface PacketListener {
}
