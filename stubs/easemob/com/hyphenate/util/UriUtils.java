// Stand-in for Easemob's com.hyphenate.util.UriUtils.
package com.hyphenate.util;

import android.net.Uri;

import java.io.File;

public class UriUtils {
    /** a content:// or file:// string as it is, a plain path as a file uri */
    public static Uri getLocalUriFromString(String path) {
        if (path == null) return null;
        if (path.startsWith("content://") || path.startsWith("file://")) return Uri.parse(path);
        return Uri.fromFile(new File(path));
    }
}
