// Stand-in for Mi Push's smack debugger (absent from the tree): XmppConnection holds one (null by default).
package com.xiaomi.smack.debugger;

public interface SmackDebugger {
}
