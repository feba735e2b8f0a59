// Stand-in for FlowLayout (com.zhy.view.flowlayout): a FlowLayout of clickable, selectable tags from a TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setSelected(adapter.getPreCheckedList().contains(i));
            addView(tagView);
            final int position = i;
            if (!tagView.hasOnClickListeners()) {
                // Only forwards the click. The library's TagFlowLayout also toggles the tag's
                // selection, within its maximum selection count, before calling the listener.
                tagView.setOnClickListener(v -> {
                    if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(tagView, position, this);
                });
            }
        }
    }
}
