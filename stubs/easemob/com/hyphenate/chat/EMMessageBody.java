// Stand-in for Easemob's com.hyphenate.chat.EMMessageBody (what a message carries).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
