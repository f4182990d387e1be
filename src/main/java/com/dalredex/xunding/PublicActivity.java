/*
 * An Activity whose only override is the two-argument onCreate, which does nothing beyond calling
 * the superclass.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.ali.fixHelper;

public class PublicActivity extends Activity {
	static {
        fixHelper.fixfunc(new int[]{21308, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

	/**
	 * The platform calls this overload only for activities declared to persist across reboots; the
	 * one-argument onCreate is not overridden, so no layout is set here.
	 */
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistableBundle) {
		super.onCreate(savedInstanceState, persistableBundle);
	}
}
