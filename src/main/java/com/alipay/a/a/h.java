/*
 * Map codec: a(Class) accepts any Map type. a(Object, Type) creates a matching empty map, then
 * copies every key of the braced input as a String, converting each value with e.a to the second
 * type argument, or to Object for a raw type. Input of any other kind yields null.
 */
package com.alipay.a.a;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Map类型的反序列化器
 */
public final class h implements i, j {
	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{3354, 3355, 3356});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Maps the requested type to a concrete map. A parameterized type is unwrapped to its raw type
	 * and matched again, so Map<String, Long> becomes a HashMap and SortedMap becomes a TreeMap.
	 */
	@SuppressWarnings("unchecked")
	private static Map<Object, Object> a(Type type) {
		Type t = type;
		while (true) {
			if (t == Properties.class) {
				return new Properties();
			}

			if (t == Hashtable.class) {
				return new Hashtable<Object, Object>();
			}

			if (t == IdentityHashMap.class) {
				return new IdentityHashMap<Object, Object>();
			}

			if (t == SortedMap.class || t == TreeMap.class) {
				return new TreeMap<Object, Object>();
			}

			if (t == ConcurrentMap.class || t == ConcurrentHashMap.class) {
				return new ConcurrentHashMap<Object, Object>();
			}

			if (t == Map.class || t == HashMap.class) {
				return new HashMap<Object, Object>();
			}

			if (t == LinkedHashMap.class) {
				return new LinkedHashMap<Object, Object>();
			}

			// unwrap the raw type and check it again
			if (t instanceof ParameterizedType) {
				ParameterizedType parameterizedType = (ParameterizedType) t;
				t = parameterizedType.getRawType();
				continue;
			}

			// Only a plain Class reaches this point; any other Type kind fails this cast with
			// ClassCastException.
			Class<?> clazz = (Class<?>) t;

			// An interface not listed above, such as NavigableMap, has no class to instantiate, so
			// it is rejected.
			if (clazz.isInterface()) {
				throw new IllegalArgumentException("unsupport type " + t);
			}

			try {
				return (Map<Object, Object>) clazz.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("unsupport type " + t, e);
			}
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
		// Example: for Map<String, Integer> the value type is Integer, so each value goes through
		// l.
		Type valueType = p1 instanceof ParameterizedType ? ((ParameterizedType) p1).getActualTypeArguments()[1] : Object.class;
		Map<Object, Object> map = a(p1);
		for (java.util.Iterator<String> keys = json.a(); keys.hasNext();) {
			String key = keys.next();
			map.put(key, e.a(json.b(key), valueType));
		}
		return map;
	}

	@Override
	public final boolean a(Class<?> p0) {
		return Map.class.isAssignableFrom(p0);
	}
}
