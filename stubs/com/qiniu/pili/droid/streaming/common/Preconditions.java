// Stand-in for the Qiniu streaming SDK's precondition checks (absent): CameraController's session checks
// that a camera is held.
package com.qiniu.pili.droid.streaming.common;

public final class Preconditions {

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
