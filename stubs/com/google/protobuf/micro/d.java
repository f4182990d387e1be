// Stand-in for protobuf micro's message base class (absent from the tree): a message reads itself from
// bytes through its own merge a(a_2), and reports its size a() and writes itself a(b).
package com.google.protobuf.micro;

public abstract class d {

    public abstract int a();

    public abstract d a(a_2 input);

    public abstract void a(b output);

    /** Merges the message from data; a truncated or malformed buffer throws IllegalArgumentException. */
    public final d a(byte[] data) {
        a_2 input = a_2.a(data);
        a(input);
        return this;
    }
}
