/*
 * Carries one message string, fixed at construction, as an event object.
 */
package com.dalredex.xunding.utils;

public class AnyEventType {
    private String mMsg;
    public AnyEventType(String msg) {
        mMsg = msg;
    }

    public String getMsg(){
        return mMsg;
    }
}
