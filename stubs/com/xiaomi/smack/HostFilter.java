// Stand-in for Mi Push's smack host filter (absent from the tree): ConnectionConfig only keeps one.
package com.xiaomi.smack;

public interface HostFilter {
}
