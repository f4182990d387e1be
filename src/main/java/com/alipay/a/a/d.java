package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Second in e's codec order; which types it accepts is decided in native code.
 */
public final class d implements i, j {
	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{3483, 3484, 3485});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public final native Object a(Object p0);

	@Override
	public final native Object a(Object p0, Type p1);

	@Override
	public final native boolean a(Class<?> p0);
}
