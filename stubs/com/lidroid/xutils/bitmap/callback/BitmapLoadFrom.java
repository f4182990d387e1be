// Stand-in for the xUtils 2 image loader (not served): where a loaded image came from, handed to
// BitmapLoadCallBack.onLoadCompleted by BitmapUtils. PhotoLoadCallback names no value.
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
    MEMORY_CACHE, DISK_CACHE, URI
}
