// Stand-in for Mi Push's smack packet (absent from the tree): the type the connection sends and receives.
package com.xiaomi.smack.packet;

public class Packet {
}
