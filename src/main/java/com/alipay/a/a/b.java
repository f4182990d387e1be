/*
 * Collection codec in e's list: a(Class) accepts any Collection type. a(Object, Type) creates an
 * empty collection of a fitting kind, then adds each element of the bracketed input after
 * converting it with e.a to the first type argument, or to Object for a raw type. Input of any
 * other kind yields null, so e moves on.
 */
package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

/**
 * 集合类型的反序列化器
 */
public final class b implements i, j {
	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{3461, 3462, 3463});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Takes the first concrete type the requested class can hold, so the order decides the result:
	 * Collection or Set becomes HashSet, SortedSet becomes TreeSet, and List becomes ArrayList.
	 * Any other class needs a usable no-arg constructor, or an IllegalArgumentException is thrown.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Collection<Object> a(Class<?> clazz, Type type) {
		Collection<Object> list;
		
		if (clazz == AbstractCollection.class) {
			list = new ArrayList<Object>();
		} else if (clazz.isAssignableFrom(HashSet.class)) {
			list = new HashSet<Object>();
		} else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
			list = new LinkedHashSet<Object>();
		} else if (clazz.isAssignableFrom(TreeSet.class)) {
			list = new TreeSet<Object>();
		} else if (clazz.isAssignableFrom(ArrayList.class)) {
			list = new ArrayList<Object>();
		} else if (clazz.isAssignableFrom(EnumSet.class)) {
			Type itemType;
			if (type instanceof ParameterizedType) {
				// EnumSet needs its element class up front, so it is taken from the first type
				// argument.
				itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
			} else {
				itemType = Object.class;
			}
			list = EnumSet.noneOf((Class) itemType);
		} else {
			try {
				list = (Collection<Object>) clazz.newInstance();
			} catch (Exception ex) {
				throw new IllegalArgumentException("create instane error, class " + clazz.getName());
			}
		}
		
		return list;
	}

	@Override
	public final native Object a(Object p0);

	@Override
	public final Object a(Object p0, Type p1) {
		if (!(p0 instanceof org.json.alipay.a_2)) {
			return null;
		}
		org.json.alipay.a_2 json = (org.json.alipay.a_2) p0;
		Type itemType = p1 instanceof ParameterizedType ? ((ParameterizedType) p1).getActualTypeArguments()[0] : Object.class;
		Collection<Object> list = a(com.alipay.a.b.a_2.a(p1), p1);
		for (int n = 0; n < json.a(); n++) {
			// When the result is a Set, equal converted elements collapse into one, so its size
			// can be smaller than json.a().
			list.add(e.a(json.a(n), itemType));
		}
		return list;
	}

	@Override
	public final boolean a(Class<?> p0) {
		return Collection.class.isAssignableFrom(p0);
	}
}
