package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Implements only i, so it has no single-argument a(Object); it is fifth in e's codec order.
 */
public final class k implements i {
	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{3239, 3240});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public final Object a(Object p0, Type p1) {
		return p0;
	}

	@Override
	public final boolean a(Class<?> p0) {
		return p0 == Object.class || p0 == org.json.alipay.b.class || p0 == org.json.alipay.a_2.class;
	}
}
