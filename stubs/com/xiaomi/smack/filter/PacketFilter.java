// Stand-in for Mi Push's smack packet filter (absent from the tree): registered beside a packet listener.
package com.xiaomi.smack.filter;

public interface PacketFilter {
}
