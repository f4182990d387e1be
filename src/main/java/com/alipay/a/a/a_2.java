/*
 * Array codec in e's list: a(Class) accepts any array class, and a(Object, Type) builds a Java
 * array from the value parsed from bracketed text, converting each element through e.a, so nested
 * values are handled recursively. Any other input yields null, so e tries the next codec.
 */
package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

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
	public final Object a(Object p0, Type p1) {
		if (!(p0 instanceof org.json.alipay.a_2)) {
			return null;
		}
		org.json.alipay.a_2 json = (org.json.alipay.a_2) p0;
		// For a GenericArrayType such as List<String>[], the element type keeps its generics;
		// otherwise the component class is used, e.g. String for String[].
		Type itemType = p1 instanceof java.lang.reflect.GenericArrayType
				? ((java.lang.reflect.GenericArrayType) p1).getGenericComponentType()
				: com.alipay.a.b.a_2.a(p1).getComponentType();
		Object array = java.lang.reflect.Array.newInstance(com.alipay.a.b.a_2.a(itemType), json.a());
		for (int n = 0; n < json.a(); n++) {
			java.lang.reflect.Array.set(array, n, e.a(json.a(n), itemType));
		}
		return array;
	}

	@Override
	public final boolean a(Class<?> p0) {
		return p0.isArray();
	}
}
