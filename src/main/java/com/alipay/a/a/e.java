/*
 * Converter entry point: a static list of codecs is tried in order for the target type, and the
 * first codec that accepts the type's class and returns non-null wins. Codecs call back into e.a
 * for nested values. The String overload trims the text and first parses bracketed or braced text.
 */
package com.alipay.a.a;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON解析器
 */

public final class e {
	static List<i> a = new ArrayList<i>();

	static {
		// Order matters here: l takes primitives, String and numbers first, and g, which accepts
		// any non-interface class, comes last as the bean fallback.
		a.add(new l());
		a.add(new d());
		a.add(new c());
		a.add(new h());
		a.add(new k());
		a.add(new b());
		a.add(new a_2());
		a.add(new g());
	}

	@SuppressWarnings("unchecked")
	public final static <T> T a(Object json, Type type) {

		for (i codec : a) {
			if (!codec.a(com.alipay.a.b.a_2.a(type))) {
				continue;
			}

			Object object = codec.a(json, type);
			if (object != null) {
				return (T) object;
			}
		}

		return null;
	}

	public final static Object a(String text,
			Type type) throws org.json.alipay.JSONException {
		if (text == null || text.length() == 0) {
			return null;
		}
		
		text = text.trim();
		Object json;
		if (text.startsWith("[") && text.endsWith("]")) {
			org.json.alipay.a_2 array = new org.json.alipay.a_2(text);
			json = a(array, type);
		} else if (text.startsWith("{") && text.endsWith("}")) {
			org.json.alipay.b jo = new org.json.alipay.b(text);
			json = a(jo, type);
		} else {
			json = a((Object) text, type);
		}

		return json;
	}
}
