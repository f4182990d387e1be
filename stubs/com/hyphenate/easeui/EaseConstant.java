// Stand-in for EaseUI's constants (the hyphenate chat UI kit, not served): the argument keys a chat
// screen is opened with.
package com.hyphenate.easeui;

public class EaseConstant {

    /** The other side's chat id. */
    public static final String EXTRA_USER_ID = "userId";
    /** The title the chat shows (the other side's name). */
    public static final String EXTRA_TITLE = "title";
    /** A Bundle of string attributes put on every message the chat sends. */
    public static final String EXTRA_MESSAGE_ATTRIBUTES = "messageAttributes";

    private EaseConstant() {
    }
}
