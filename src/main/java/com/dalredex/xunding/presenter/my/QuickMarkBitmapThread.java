/*
 * Carries a fetched bitmap to QuickMarkActivity.saveBitmap. Although it extends Thread,
 * runOnUiThread calls its run directly, so the save happens on the UI thread.
 */
package com.dalredex.xunding.presenter.my;

import android.graphics.Bitmap;

class QuickMarkBitmapThread  extends Thread {
    final QuickMarkRunnable runnable;
    final Bitmap bm;
    QuickMarkBitmapThread(QuickMarkRunnable runnable,Bitmap bm){
        this.runnable=runnable;
        this.bm=bm;
    }
    @Override
    public void run() {
        QuickMarkActivity.saveBitmap(runnable.thread.target.activity, bm);
    }
}
