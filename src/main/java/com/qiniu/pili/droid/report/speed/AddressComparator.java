/*
 * Comparator tied to one SpeedMeasure, with a typed compareAddresses for two Address values beside
 * the raw compare that the Comparator interface needs.
 */
package com.qiniu.pili.droid.report.speed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Comparator;

class AddressComparator implements Comparator {
    final SpeedMeasure measure;

    static {
        fixHelper.fixfunc(new int[]{25655, 25656});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressComparator(SpeedMeasure measure) {
        this.measure = measure;
    }

    public native int compareAddresses(SpeedMeasure.Address addr0, SpeedMeasure.Address addr1);

    /**
     * The raw Comparator type means this takes Object, so any element type can be passed with no
     * compile-time check.
     */
    @Override
    public native int compare(Object o1, Object o2);
}
