// Stand-in for EaseUI, the hyphenate chat UI kit (not served): MyApplication initialises it and gives
// it a settings provider that says whether new messages notify, sound and vibrate.
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

public class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private Context appContext;
    private EMOptions options;
    private EaseSettingsProvider settingsProvider;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions emOptions) {
        appContext = context == null ? null : context.getApplicationContext();
        options = emOptions;
    }

    public void setSettingsProvider(EaseSettingsProvider provider) {
        settingsProvider = provider;
    }

    /** Tells the kit how to announce a new message. */
    public interface EaseSettingsProvider {
        boolean isMsgNotifyAllowed(EMMessage message);

        boolean isMsgSoundAllowed(EMMessage message);

        boolean isMsgVibrateAllowed(EMMessage message);

        boolean isSpeakerOpened();
    }
}
