package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Last in e's codec order, so it is reached only after all seven other codecs pass.
 */
public final class g implements i, j {
	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{3317, 3318, 3319});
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
