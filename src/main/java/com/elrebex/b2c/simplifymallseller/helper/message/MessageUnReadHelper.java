/*
 * A process-wide singleton that passes an unread-message count to registered listeners. Each time
 * a push message has been stored, onResivceJPushMessageCall asks JpushMessageDealHelper for the
 * current count. It then hands that one number to every listener, synchronously on the calling
 * thread.
 */
package com.elrebex.b2c.simplifymallseller.helper.message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 功能描述：未读消息数变化的通知（收到极光消息后告诉关心未读数的界面）
 */
public class MessageUnReadHelper {

    private MessageUnReadHelper() {

    }

    /**
     * Holder idiom: the instance is built the first time getInstance touches this class, and class
     * loading makes that creation thread-safe.
     */
    private static class SingletonHolder {
        static MessageUnReadHelper helper = new MessageUnReadHelper();
    }

    public static MessageUnReadHelper getInstance() {
        return SingletonHolder.helper;
    }

    public interface OnUnReadChangeListener {
        void onUnReadChange(int unReadCount);
    }

    /**
     * Copy-on-write list: the loop in onResivceJPushMessageCall iterates a snapshot. A listener
     * can add or remove itself during a callback without a ConcurrentModificationException.
     */
    private final List<OnUnReadChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(OnUnReadChangeListener listener) {
        // Null listeners and listeners already registered are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnUnReadChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * 收到了一条极光消息（已存入本地），重新计算未读数并通知
     */
    public void onResivceJPushMessageCall() {
        // The count is read once, so every listener in this pass receives the same value.
        int count = JpushMessageDealHelper.getIntace().getUnReadMessageCount();
        for (OnUnReadChangeListener listener : listeners) {
            listener.onUnReadChange(count);
        }
    }
}
