// Stand-in for the Alipay SDK's bundled org.json copy (absent from the tree): its JSONArray, here over
// the platform's org.json.JSONArray.
package org.json.alipay;

public class a_2 {

    private final org.json.JSONArray array;

    public a_2(String text) throws JSONException {
        try {
            array = new org.json.JSONArray(text);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public int a() {
        return array.length();
    }

    /** The item at index: a b for an object, an a_2 for an array, null for JSON null. */
    public Object a(int index) {
        return b.wrap(array.opt(index));
    }
}
