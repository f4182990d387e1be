// Stand-in for the Alipay SDK's bundled org.json copy (absent from the tree): its parse error.
package org.json.alipay;

public class JSONException extends Exception {

    public JSONException(String message) {
        super(message);
    }
}
