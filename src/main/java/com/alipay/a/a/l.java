/*
 * Scalar codec, first in e's list. It accepts primitives, String, Boolean, Character and every
 * Number type, and converts the value's text to the requested class.
 */
package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Type;

public final class l implements i, j {
	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{3249, 3250, 3251});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public final native Object a(Object p0);

	@Override
	public final Object a(Object p0, Type p1) {
		Class<?> t = com.alipay.a.b.a_2.a(p1);
		if (p0 == null) {
			return null;
		}
		String s = p0.toString();
		if (t == String.class) {
			return s;
		}
		if (t == boolean.class || t == Boolean.class) {
			// Boolean.valueOf gives true only for "true" in any letter case; any other text gives
			// false.
			return Boolean.valueOf(s);
		}
		if (t == char.class || t == Character.class) {
			// Only the first character is kept, so "abc" gives 'a'; empty text gives null.
			return s.length() == 0 ? null : Character.valueOf(s.charAt(0));
		}
		// Every numeric target is parsed through BigDecimal, so "3.9" as int gives 3 and "300" as
		// byte wraps to 44. Non-numeric text throws NumberFormatException.
		java.math.BigDecimal n = new java.math.BigDecimal(s);
		if (t == int.class || t == Integer.class) {
			return n.intValue();
		}
		if (t == long.class || t == Long.class) {
			return n.longValue();
		}
		if (t == short.class || t == Short.class) {
			return n.shortValue();
		}
		if (t == byte.class || t == Byte.class) {
			return n.byteValue();
		}
		if (t == float.class || t == Float.class) {
			return n.floatValue();
		}
		if (t == double.class || t == Double.class) {
			return n.doubleValue();
		}
		if (t == java.math.BigInteger.class) {
			return n.toBigInteger();
		}
		// Number subclasses not listed, such as AtomicLong, fall through to null, so e tries the
		// next codec.
		return t == java.math.BigDecimal.class || t == Number.class ? n : null;
	}

	@Override
	public final boolean a(Class<?> p0) {
		return p0.isPrimitive() || p0 == String.class || p0 == Boolean.class || p0 == Character.class
				|| Number.class.isAssignableFrom(p0);
	}
}
