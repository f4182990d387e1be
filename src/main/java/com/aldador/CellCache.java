package com.aldador;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * In-memory cache of {@link CacheEntry} objects keyed by packed long values.
 */
public final class CellCache {

    private HashMap<Long, CacheEntry> cache = new HashMap<>();
    private long lastKey = 0;

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{30281, 30282, 30283});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Pack a (lac, cellId) pair into a single long key.
     *
     * <p>Places the low 16 bits of {@code lac} above bit 32 and combines
     * them with the low 16 bits of {@code cellId}.</p>
     */
    private static long packKey(int lac, int cellId) {
        // Example: lac 0x12345 and cellId 0x10001 give 0x234500000001. Bits 16 to 31 are always
        // zero, and pairs that differ only above their low 16 bits map to the same key.
        return ((lac & 0xFFFFL) << 32) | (cellId & 0xFFFFL);
    }

    public final native long a(CacheEntry entry);

    public final native void a();

    public final native void a(ArrayList<? extends CacheEntry> list);
}
