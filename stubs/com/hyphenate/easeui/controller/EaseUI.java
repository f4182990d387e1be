// Stand-in for EaseUI, the hyphenate chat UI kit (not served): MyApplication initialises it and gives
// it a settings provider that says whether new messages notify, sound and vibrate; a profile provider
// gives the name and avatar the kit's lists show for a chat id.
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private Context appContext;
    private EMOptions options;
    private EaseSettingsProvider settingsProvider;
    private EaseUserProfileProvider userProvider;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores its arguments; EaseUI's own init also starts EMClient with these options.
     */
    public synchronized void init(Context context, EMOptions emOptions) {
        appContext = context == null ? null : context.getApplicationContext();
        options = emOptions;
        userProvider = null;
    }

    public void setSettingsProvider(EaseSettingsProvider provider) {
        settingsProvider = provider;
    }

    public void setUserProfileProvider(EaseUserProfileProvider provider) {
        userProvider = provider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    /** Tells the kit how to announce a new message. */
    public interface EaseSettingsProvider {
        boolean isMsgNotifyAllowed(EMMessage message);

        boolean isMsgSoundAllowed(EMMessage message);

        boolean isMsgVibrateAllowed(EMMessage message);

        boolean isSpeakerOpened();
    }

    /** Gives the name and avatar for a chat id (null if unknown). */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }
}
