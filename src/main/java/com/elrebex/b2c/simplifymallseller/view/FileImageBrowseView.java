/*
 * Screen contract: it receives a list of files plus an int to browse, and supplies its intent and
 * context.
 */
package com.elrebex.b2c.simplifymallseller.view;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;

public interface FileImageBrowseView {
    void setImageBrowse(List<File> list, int i);

    Intent getDataIntent();

    Context getMyContext();
}
