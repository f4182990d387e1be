// Stand-in for the AMap location engine's cell locator (absent beside com.aldador): NetLocation makes one.
package com.aldador;

import android.content.Context;

final class CellLocator {

    private final Context context;

    CellLocator(Context context) {
        this.context = context;
    }
}
