// Stand-in for the xUtils 2 image loader (not served): the display settings handed to
// BitmapLoadCallBack.onLoadCompleted. Its one caller, PhotoLoadCallback, reads nothing from it.
package com.lidroid.xutils.bitmap;

public class BitmapDisplayConfig {
}
