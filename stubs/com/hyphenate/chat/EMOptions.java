// Stand-in for the hyphenate chat SDK's start options: MyApplication sets whether friend invitations
// are accepted without asking and whether the last account signs in again by itself.
package com.hyphenate.chat;

public class EMOptions {

    boolean acceptInvitationAlways = true;
    boolean autoLogin = true;

    public void setAcceptInvitationAlways(boolean accept) {
        this.acceptInvitationAlways = accept;
    }

    public void setAutoLogin(boolean auto) {
        this.autoLogin = auto;
    }
}
