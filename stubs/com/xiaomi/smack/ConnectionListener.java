// Stand-in for Mi Push's smack connection listener (absent from the tree): XmppConnection keeps a list of them.
package com.xiaomi.smack;

public interface ConnectionListener {
}
