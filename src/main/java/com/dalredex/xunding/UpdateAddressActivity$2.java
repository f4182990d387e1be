package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.wedgit.LocationPopWindow;

/**
 * Receives the region chosen in LocationPopWindow.
 */
class UpdateAddressActivity$2 implements LocationPopWindow.LocationListenner {
    final UpdateAddressActivity this$0;

    // Binds the native method bodies of this class.
    static {
        // Binds the native onSelect before the popup can report a choice.
        fixHelper.fixfunc(new int[]{17270, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateAddressActivity$2(UpdateAddressActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Receives the three ids of the chosen region, which the owner stores through its access
     * setters.
     */
    @Override
    public void onSelect(String pid, String cid, String xid) {
        UpdateAddressActivity.access$002(this$0, pid);
        UpdateAddressActivity.access$102(this$0, cid);
        UpdateAddressActivity.access$202(this$0, xid);
    }
}
