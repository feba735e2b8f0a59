// Stand-in for Easemob's com.hyphenate.chat.EMGroupManager: the groups the chat server knows, in memory.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager() {
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public synchronized List<EMGroup> getAllGroups() {
        return new ArrayList<>(groups.values());
    }

    /**
     * Answers at once on the caller's thread; Easemob fetches from the server in the background.
     */
    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callBack) {
        EMGroup group = getGroup(groupId);
        if (group != null) callBack.onSuccess(group);
        else callBack.onError(EMError.GROUP_INVALID_ID, "group " + groupId + " does not exist");
    }

    synchronized void putGroup(EMGroup group) {
        groups.put(group.getGroupId(), group);
    }

    synchronized void clear() {
        groups.clear();
    }
}
