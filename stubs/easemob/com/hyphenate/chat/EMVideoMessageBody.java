// Stand-in for Easemob's com.hyphenate.chat.EMVideoMessageBody (a local video with its thumbnail).
package com.hyphenate.chat;

import android.net.Uri;

public class EMVideoMessageBody extends EMMessageBody {
    private final Uri localUri;
    private final String localThumb;
    private final int duration;

    public EMVideoMessageBody(Uri localUri, String localThumb, int duration) {
        this.localUri = localUri;
        this.localThumb = localThumb;
        this.duration = duration;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "[视频]";
    }
}
