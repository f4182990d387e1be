package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Seventh in e's codec order, so it only sees types that earlier codecs rejected or returned null
 * for.
 */
public final class a_2 implements i, j {
	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{3531, 3532, 3533});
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
