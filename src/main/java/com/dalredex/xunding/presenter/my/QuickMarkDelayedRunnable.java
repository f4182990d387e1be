/*
 * Delayed task posted after a successful save; when run, it finishes the QuickMarkActivity it was
 * given.
 */
package com.dalredex.xunding.presenter.my;

class QuickMarkDelayedRunnable implements Runnable {
    final QuickMarkActivity activity;
    QuickMarkDelayedRunnable(QuickMarkActivity  activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.finish();

    }
}
