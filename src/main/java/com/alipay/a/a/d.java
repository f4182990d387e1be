/*
 * Enum codec: a(Class) accepts enum classes, and a(Object, Type) returns the constant whose name
 * equals the value's text exactly. So "RED" matches RED, "red" throws IllegalArgumentException,
 * and null yields null.
 */
package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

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
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final Object a(Object p0, Type p1) {
		return p0 == null ? null : Enum.valueOf((Class) com.alipay.a.b.a_2.a(p1), p0.toString());
	}

	@Override
	public final boolean a(Class<?> p0) {
		return p0.isEnum();
	}
}
