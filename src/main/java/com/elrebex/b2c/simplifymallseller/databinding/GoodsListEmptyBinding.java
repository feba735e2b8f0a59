/*
 * Wraps the root FrameLayout of the goods_list_empty layout and exposes no child views. bind only
 * checks the root for null and casts it.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class GoodsListEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The constructor is private, so bind is the only way to get an instance.
     */
    private GoodsListEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Follows the same inflate-then-addView order as the other bindings: when attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.goods_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsListEmptyBinding bind(@NonNull View rootView) {
        // No id lookup here dereferences rootView. Without this check, a null root would pass the
        // cast and be stored. A root that is not a FrameLayout fails the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GoodsListEmptyBinding((FrameLayout) rootView);
    }
}
