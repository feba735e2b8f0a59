// Stand-in for Easemob's com.hyphenate.chat.EMOptions (client settings).
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true;

    public void setAutoLogin(boolean auto) {
        autoLogin = auto;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
