package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Third in e's codec order; all three methods are native, so the types it accepts are not visible
 * here.
 */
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
	public final native Object a(Object p0, Type p1);

	@Override
	public final native boolean a(Class<?> p0);
}
