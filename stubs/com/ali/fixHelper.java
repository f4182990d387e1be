// Stand-in for the packer's hotfix helper (gone with the packed build): every class's static block
// hands it the ids of its native methods, and MyApplication calls it once at start. Nothing is bound.
package com.ali;

import android.content.Context;

public class fixHelper {

    private fixHelper() {
    }

    /** Would bind the native bodies with these ids; the bodies now stand in Java, so this binds nothing. */
    public static void fixfunc(int[] ids) {
    }

    /** Would prepare the packer's pre-verify workaround; nothing to prepare. */
    public static void prepareForWalkaroundPreVerify(Context context) {
    }
}
