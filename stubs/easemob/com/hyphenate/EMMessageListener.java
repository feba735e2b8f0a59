// Stand-in for Easemob's com.hyphenate.EMMessageListener (incoming messages of the logged-in user).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
