/*
 * Holds the views of the item_storetype layout: a LinearLayout root with an ImageView and a
 * RecyclerView. Inflation goes through bind, which finds both children by id and throws a
 * NullPointerException naming the first missing one. The returned object only passes back the same
 * views; it sets no adapter or layout manager on rvView.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ItemStoretypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RecyclerView rvView;

    private ItemStoretypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
            @NonNull RecyclerView rvView) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.rvView = rvView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoretypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoretypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added by hand, so bind always receives the item root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_storetype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoretypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // iv_delete is searched first, then rv_view. The first null result breaks out with id
        // still holding that view's id.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rv_view;
            RecyclerView rvView = rootView.findViewById(id);
            if (rvView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new ItemStoretypeBinding((LinearLayout) rootView, ivDelete, rvView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
