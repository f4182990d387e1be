// Stand-in for the Alipay SDK's bundled org.json copy (absent from the tree): its JSONObject, here over
// the platform's org.json.JSONObject.
package org.json.alipay;

import java.util.Iterator;

public class b {

    private final org.json.JSONObject object;

    public b(String text) throws JSONException {
        try {
            object = new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public Iterator<String> a() {
        return object.keys();
    }

    public boolean a(String key) {
        return object.has(key);
    }

    /** The value under key: a b for an object, an a_2 for an array, null for JSON null. */
    public Object b(String key) {
        return wrap(object.opt(key));
    }

    static Object wrap(Object value) {
        try {
            if (value instanceof org.json.JSONObject) {
                return new b(value.toString());
            }
            if (value instanceof org.json.JSONArray) {
                return new a_2(value.toString());
            }
        } catch (JSONException e) {
            return null;
        }
        return value == org.json.JSONObject.NULL ? null : value;
    }
}
