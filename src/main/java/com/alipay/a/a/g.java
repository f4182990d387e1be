/*
 * Bean codec, last in e's list. For braced input it builds the target class with its no-arg
 * constructor and fills each non-static, non-transient field whose name appears in the input. Each
 * value is converted with e.a to the field's generic type, and any failure is rethrown as
 * IllegalArgumentException naming the type.
 */
package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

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
	public final Object a(Object p0, Type p1) {
		if (!(p0 instanceof org.json.alipay.b)) {
			return null;
		}
		org.json.alipay.b json = (org.json.alipay.b) p0;
		try {
			Object bean = com.alipay.a.b.a_2.a(p1).newInstance();
			// Walks from the class up to, but not including, Object, so inherited fields are
			// filled too.
			for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
				for (java.lang.reflect.Field f : c.getDeclaredFields()) {
					int mod = f.getModifiers();
					if (java.lang.reflect.Modifier.isStatic(mod) || java.lang.reflect.Modifier.isTransient(mod) || !json.a(f.getName())) {
						continue;
					}
					Object value = e.a(json.b(f.getName()), f.getGenericType());
					// Keys that are absent, or values that convert to null, leave the
					// constructor's default in place.
					if (value != null) {
						f.setAccessible(true);
						f.set(bean, value);
					}
				}
			}
			return bean;
		} catch (Exception ex) {
			throw new IllegalArgumentException("create instane error, type " + p1, ex);
		}
	}

	@Override
	public final boolean a(Class<?> p0) {
		return !p0.isInterface();
	}
}
