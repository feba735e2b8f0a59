// Stand-in for Easemob's com.hyphenate.chat.EMGroup.
package com.hyphenate.chat;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String extension;

    public EMGroup(String groupId, String groupName, String extension) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.extension = extension;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /** free text the app keeps with the group (its avatar url) */
    public String getExtension() {
        return extension;
    }
}
