// Stand-in for Mi Push's smack presence packet (absent from the tree).
package com.xiaomi.smack.packet;

public class Presence extends Packet {
}
