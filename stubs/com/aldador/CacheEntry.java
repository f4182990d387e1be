// Stand-in for the AMap location engine's cell cache entry (absent beside com.aldador): CellCache keeps them.
package com.aldador;

public class CacheEntry {
}
