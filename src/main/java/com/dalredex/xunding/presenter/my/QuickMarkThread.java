/*
 * Background thread that runs QuickMarkRunnable, keeping the blocking Glide fetch off the UI
 * thread; it holds the target so the runnable can reach the activity.
 */
package com.dalredex.xunding.presenter.my;

class QuickMarkThread extends Thread {
    final QuickMarkImageTarget target;

    QuickMarkThread(QuickMarkImageTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        new QuickMarkRunnable(this).run();
    }
}
