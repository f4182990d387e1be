// Stand-in for Mi Push's host fallback list (absent from the tree): TcpConnection names it as a result type.
package com.xiaomi.network;

public class Fallback {
}
