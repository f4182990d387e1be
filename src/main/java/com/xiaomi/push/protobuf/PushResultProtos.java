package com.xiaomi.push.protobuf;

import a.does.not.Exists0;

import com.ali.fixHelper;
import com.google.protobuf.micro.d;

public final class PushResultProtos {
    /**
     * The has* flags tell a field that was set apart from one still at its default of 0 or false.
     */
    public static final class PushResult extends com.google.protobuf.micro.d {
        private boolean hasEnabled;
        private boolean hasCount;
        private boolean hasType;
        private boolean hasCode;
        private int count = 0;
        
        private boolean enabled = false;
        private int type = 0;
        private int code = 0;
        /**
         * A value of -1 means the serialized size has not been computed yet.
         */
        private int cachedSize = -1;

        static {
            // This block runs once, at class load, before any method of PushResult can be called.
            fixHelper.fixfunc(new int[]{14706, 14707, 14708, 14709, 14710, 14711, 14712, 14713, 14714, 14715, 14716, 14717, 14718, 14719, 14720, 14721});
        	// SDK_INT is never below 1 on a device, so this branch does not run.
        	if(android.os.Build.VERSION.SDK_INT <= 0){Exists0.class.toString();}
        }

        public static PushResult parseFrom(byte[] data) {
            // The cast fails with ClassCastException if the inherited parse returns another
            // subtype.
            return (PushResult) new PushResult().a(data);
        }

        @Override
        public native int a();

        @Override
        public native d a(com.google.protobuf.micro.a_2 input);

        public native PushResult a(int value);

        public native PushResult a(boolean value);

        @Override
        public native void a(com.google.protobuf.micro.b output);

        public native PushResult b(int value);

        public native PushResult b(com.google.protobuf.micro.a_2 input);

        public native PushResult c(int value);

        public native boolean c();

        public native boolean d();

        public native int e();

        public native boolean f();

        public native int g();

        public native boolean h();

        public native int i();

        public native boolean j();
    }
}
