/*
 * Fetches the QR bitmap for the url extra synchronously and passes it to the UI thread for saving.
 */
package com.dalredex.xunding.presenter.my;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

class QuickMarkRunnable implements Runnable {
    final QuickMarkThread thread;

    QuickMarkRunnable(QuickMarkThread quickMarkThread) {
        this.thread = quickMarkThread;
    }

    @Override
    public void run() {
        try {
            // get() blocks until Glide finishes, which is why this runs on QuickMarkThread rather
            // than the UI thread. If loading fails or is interrupted, the exception is only
            // printed and nothing is saved.
            thread.target.activity.runOnUiThread(new QuickMarkBitmapThread(this,
                    Glide.
                    with(thread.target.activity).
                    load(Constants.QUICK_MARK_HOST + "/index.php/qrcode/?url="+thread.target.activity.getIntent().getStringExtra("url")).
                    asBitmap().
                    into(-1, -1).
                    get()));
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

    }
}
