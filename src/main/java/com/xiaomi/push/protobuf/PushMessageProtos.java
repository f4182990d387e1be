/*
 * Defines PushRequest, a protobuf-micro message with two optional ints (count, type), two optional
 * booleans (enabled, forced) and a repeated list of strings. Each scalar setter stores its value,
 * raises its has-flag and returns the same instance, so calls can be chained. Parsing reads tags
 * from an a_2 input in a loop and hands each known field to those same setters. Computing the size
 * and writing the message are native overrides of the base d.
 */
package com.xiaomi.push.protobuf;

import a.does.not.Exists0;

import com.ali.fixHelper;
import com.google.protobuf.micro.d;

import java.util.Collections;
import java.util.List;

public final class PushMessageProtos {
    public static final class PushRequest extends com.google.protobuf.micro.d {
        /**
         * Each has-flag turns true when its setter runs, even when the value equals the default.
         * Nothing in this class sets one back to false, so a has-flag tells an explicit value
         * apart from a default.
         */
        private boolean hasCount;
        private boolean hasEnabled;
        private boolean hasType;
        private boolean hasForced;
        private int count = 0;
        
        private boolean enabled = false;
        /**
         * Starts as the shared immutable empty list. a(String) swaps in an ArrayList on the first
         * add.
         */
        private List<String> items = Collections.emptyList();
        private boolean forced = false;
        private int type = 0;
        private int cachedSize = -1;

        static {
            fixHelper.fixfunc(new int[]{28599, 28600, 28601, 28602, 28603, 28604, 28605, 28606, 28607, 28608, 28609, 28610, 28611, 28612, 28613, 28614, 28615, 28616, 28617});
        	if(android.os.Build.VERSION.SDK_INT <= 0){Exists0.class.toString();}
        }

        /**
         * The base class's byte-array parse returns the base type d, so the result is cast back to
         * PushRequest.
         */
        public static PushRequest parseFrom(byte[] data) {
            return (PushRequest) new PushRequest().a(data);
        }

        public static PushRequest parseFrom(com.google.protobuf.micro.a_2 input) {
            return new PushRequest().b(input);
        }

        @Override
        public native int a();

        @Override
        public d a(com.google.protobuf.micro.a_2 input) {
            return b(input);
        }

        public PushRequest a(int value) {
            hasCount = true;
            count = value;
            return this;
        }

        /**
         * The isEmpty check works as a "still the immutable placeholder" test. Nothing here
         * removes items, so once the ArrayList is in place it never becomes empty again.
         */
        public PushRequest a(String value) {
            if (items.isEmpty()) {
                items = new java.util.ArrayList<String>();
            }
            items.add(value);
            return this;
        }

        public PushRequest a(boolean value) {
            hasEnabled = true;
            enabled = value;
            return this;
        }

        @Override
        public native void a(com.google.protobuf.micro.b output);

        public PushRequest b(int value) {
            hasType = true;
            type = value;
            return this;
        }

        /**
         * Reads until tag 0, which the reader gives at end of input. Each key is the field number
         * shifted left 3, OR the wire type: 8, 16, 32 and 40 are the varints of fields 1, 2, 4 and
         * 5, and 26 = 3<<3 | 2 is the length-delimited field 3. A repeated tag 26 appends one
         * string each time, while a repeated scalar tag keeps the last value.
         */
        public PushRequest b(com.google.protobuf.micro.a_2 input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        a(input.b());
                        break;
                    case 16:
                        a(input.c());
                        break;
                    case 26:
                        a(input.d());
                        break;
                    case 32:
                        b(input.c());
                        break;
                    case 40:
                        b(input.b());
                        break;
                    // Unknown tags go to input.a(tag). A false result stops parsing and returns
                    // the fields read so far.
                    default:
                        if (!input.a(tag)) {
                            return this;
                        }
                }
            }
        }

        public PushRequest b(boolean value) {
            hasForced = true;
            forced = value;
            return this;
        }

        public int c() {
            return count;
        }

        public boolean d() {
            return hasCount;
        }

        public boolean e() {
            return enabled;
        }

        public boolean f() {
            return hasEnabled;
        }

        public int g() {
            return type;
        }

        public boolean h() {
            return hasType;
        }

        public boolean i() {
            return forced;
        }

        public boolean j() {
            return hasForced;
        }

        /**
         * Returns the live list, not a copy. Before any add it is the immutable empty list, so
         * callers must not add to it.
         */
        public List<String> k() {
            return items;
        }

        public int l() {
            return items.size();
        }
    }
}
