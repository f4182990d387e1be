/*
 * Date codec: a(Class) accepts Date and its subclasses. a(Object, Type) reads the value as epoch
 * milliseconds, using a Number's longValue or parsing its text, so "1000" gives one second past
 * the epoch. Null yields null, and non-numeric text throws NumberFormatException.
 */
package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

public final class c implements i, j {
	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{3449, 3450, 3451});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public final native Object a(Object p0);

	@Override
	public final Object a(Object p0, Type p1) {
		if (p0 == null) {
			return null;
		}
		return new java.util.Date(p0 instanceof Number ? ((Number) p0).longValue() : Long.parseLong(p0.toString()));
	}

	@Override
	public final boolean a(Class<?> p0) {
		return java.util.Date.class.isAssignableFrom(p0);
	}
}
