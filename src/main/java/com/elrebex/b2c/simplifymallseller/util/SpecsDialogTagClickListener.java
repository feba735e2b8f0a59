/*
 * Turns a tag click inside a TagFlowLayout into a call to a static handler on SpecsDialog. The
 * constructor captures an adapter, the dialog, an image view and two text views. Each click passes
 * these, along with the clicked view, its position and the parent layout, to that handler and
 * returns its boolean unchanged.
 */
package com.elrebex.b2c.simplifymallseller.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class SpecsDialogTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final SpecsDialog$adapter$1 adapter;
    public final SpecsDialog dialog;
    public final ImageView imageView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public SpecsDialogTagClickListener(SpecsDialog$adapter$1 adapter, SpecsDialog dialog, ImageView imageView, TextView firstTextView, TextView secondTextView) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public final boolean onTagClick(View view, int position, FlowLayout parent) {
        return SpecsDialog._lambda$ghGw606YRnyDzT2ARTOVBdRHrzo(this.adapter, this.dialog, this.imageView, this.firstTextView, this.secondTextView, view, position, parent);
    }
}
