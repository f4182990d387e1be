package com.dalredex.xunding.presenter.live.socket.bean;

/**
 * Live-room socket event posted on the EventBus: a message text and what kind of event it is.
 */
public class StateEvent {
    /**
     * This is the only event type defined here; compare getType() against it.
     */
    public static final int NEW_MESSAGE_REV = 1;

    private String message;
    private int type;

    public StateEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}
