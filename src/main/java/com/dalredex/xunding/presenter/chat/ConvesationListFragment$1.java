/*
 * Maps each EMMessage.Type ordinal to a small case number so the conversation list can switch on
 * message type. TXT maps to 1, IMAGE to 2, and every other type stays 0.
 */
package com.dalredex.xunding.presenter.chat;

import com.hyphenate.chat.EMMessage;

class ConvesationListFragment$1 {
    static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Type = new int[EMMessage.Type.values().length];

    static {
        // If an enum constant is missing at run time, the NoSuchFieldError is swallowed and that
        // slot stays 0, which falls to the default case.
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
