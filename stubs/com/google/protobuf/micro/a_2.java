// Stand-in for protobuf micro's input stream (absent from the tree): reads tags, varints, bools and
// length-delimited strings from a byte buffer, and skips unknown fields.
package com.google.protobuf.micro;

import java.nio.charset.StandardCharsets;

public final class a_2 {

    private final byte[] buffer;
    private int pos;

    private a_2(byte[] buffer) {
        this.buffer = buffer;
    }

    public static a_2 a(byte[] data) {
        return new a_2(data);
    }

    /** The next tag, or 0 at the end of the buffer. */
    public int a() {
        return pos == buffer.length ? 0 : (int) e();
    }

    public int b() {
        return (int) e();
    }

    public boolean c() {
        return e() != 0;
    }

    public String d() {
        int length = b();
        if (length < 0 || pos + length > buffer.length) {
            throw new IllegalArgumentException("truncated message");
        }
        String s = new String(buffer, pos, length, StandardCharsets.UTF_8);
        pos += length;
        return s;
    }

    /** Skips the field of this tag; false for an end-group tag. */
    public boolean a(int tag) {
        switch (tag & 7) {
            case 0:
                e();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(b());
                return true;
            case 5:
                skip(4);
                return true;
            case 4:
                return false;
            // A start-group tag (wire type 3) throws here in this stub; protobuf skips the whole
            // group.
            default:
                throw new IllegalArgumentException("invalid wire type " + (tag & 7));
        }
    }

    private void skip(int n) {
        if (n < 0 || pos + n > buffer.length) {
            throw new IllegalArgumentException("truncated message");
        }
        pos += n;
    }

    private long e() {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos == buffer.length) {
                throw new IllegalArgumentException("truncated message");
            }
            byte b = buffer[pos++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("malformed varint");
    }
}
