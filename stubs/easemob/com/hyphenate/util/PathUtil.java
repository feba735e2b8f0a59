// Stand-in for Easemob's com.hyphenate.util.PathUtil (the chat client's folders, under the app's files).
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return instance;
    }

    public File getVideoPath() {
        return dir("video");
    }

    public File getImagePath() {
        return dir("image");
    }

    private File dir(String name) {
        Context context = EMClient.getInstance().getContext();
        File base = context != null ? new File(context.getFilesDir(), "hyphenate")
                : new File(System.getProperty("java.io.tmpdir"), "hyphenate");
        String user = EMClient.getInstance().getCurrentUser();
        File dir = new File(new File(base, user == null ? "_" : user), name);
        dir.mkdirs();
        return dir;
    }
}
