/*
 * Same screen contract as the file-based one, but the items are LocalMedia entries from the
 * picture library.
 */
package com.elrebex.b2c.simplifymallseller.view;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface ImageBrowseView {
    void setImageBrowse(List<LocalMedia> list, int i);

    Intent getDataIntent();

    Context getMyContext();
}
