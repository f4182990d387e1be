// Stand-in for the xUtils 2 image loader (not served): where a loaded image came from, handed to
// BitmapLoadCallBack.onLoadCompleted. Its one caller, PhotoLoadCallback, names no value.
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
}
