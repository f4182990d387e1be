/*
 * Defines PushResult, a protobuf-micro message with optional count, enabled, type and code values.
 * Each value has a has-flag that its setter raises. Parsing loops over tags from an a_2 input and
 * sends known fields to those setters, so a parsed message ends in the same state as one built by
 * chained setter calls. Computing the size and writing the message are native overrides of the
 * base d.
 */
package com.xiaomi.push.protobuf;

import a.does.not.Exists0;

import com.ali.fixHelper;
import com.google.protobuf.micro.d;

public final class PushResultProtos {
    public static final class PushResult extends com.google.protobuf.micro.d {
        private boolean hasEnabled;
        private boolean hasCount;
        private boolean hasType;
        private boolean hasCode;
        private int count = 0;
        
        private boolean enabled = false;
        private int type = 0;
        private int code = 0;
        private int cachedSize = -1;

        static {
            fixHelper.fixfunc(new int[]{14706, 14707, 14708, 14709, 14710, 14711, 14712, 14713, 14714, 14715, 14716, 14717, 14718, 14719, 14720, 14721});
        	if(android.os.Build.VERSION.SDK_INT <= 0){Exists0.class.toString();}
        }

        /**
         * The base byte-array parse returns d, hence the cast. Unlike PushRequest, there is no
         * public parse entry that takes an a_2 reader directly.
         */
        public static PushResult parseFrom(byte[] data) {
            return (PushResult) new PushResult().a(data);
        }

        @Override
        public native int a();

        @Override
        public d a(com.google.protobuf.micro.a_2 input) {
            return b(input);
        }

        public PushResult a(int value) {
            hasCount = true;
            count = value;
            return this;
        }

        public PushResult a(boolean value) {
            hasEnabled = true;
            enabled = value;
            return this;
        }

        @Override
        public native void a(com.google.protobuf.micro.b output);

        public PushResult b(int value) {
            hasType = true;
            type = value;
            return this;
        }

        /**
         * Keys 8, 16, 24 and 32 are varint fields 1 to 4; for example, 24 = 3<<3 | 0. Tags 8, 24
         * and 32 are read through input.b() into count, type and code, and tag 16 is read through
         * input.c() into the matching a overload. A field seen twice keeps its last value, and tag
         * 0 marks end of input.
         */
        public PushResult b(com.google.protobuf.micro.a_2 input) {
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
                    case 24:
                        b(input.b());
                        break;
                    case 32:
                        c(input.b());
                        break;
                    // Any other tag goes to input.a(tag). Once that call returns false, parsing
                    // stops with the fields read so far.
                    default:
                        if (!input.a(tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Like the other setters, this marks the field present even when the value is 0.
         */
        public PushResult c(int value) {
            hasCode = true;
            code = value;
            return this;
        }

        public boolean c() {
            return enabled;
        }

        public boolean d() {
            return hasEnabled;
        }

        public int e() {
            return count;
        }

        public boolean f() {
            return hasCount;
        }

        public int g() {
            return type;
        }

        public boolean h() {
            return hasType;
        }

        public int i() {
            return code;
        }

        public boolean j() {
            return hasCode;
        }
    }
}
