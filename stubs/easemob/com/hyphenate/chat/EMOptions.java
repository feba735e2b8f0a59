// Stand-in for Easemob's com.hyphenate.chat.EMOptions (client settings).
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean autoLogin = true;

    public void setAcceptInvitationAlways(boolean accept) {
        acceptInvitationAlways = accept;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAutoLogin(boolean auto) {
        autoLogin = auto;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
