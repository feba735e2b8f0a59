/*
 * Binds the item_storename layout, a LinearLayout root with a RelativeLayout and a TextView
 * inside, to final fields. Both inflate overloads create the tree and call bind. bind looks up the
 * two children by id and, if either is absent, throws a NullPointerException with the missing
 * resource name.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ItemStorenameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView tvName;

    private ItemStorenameBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlName,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rlName = rlName;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStorenameBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStorenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. Attaching, when requested, is done by the explicit
        // addView below, which throws if parent is null.
        View root = inflater.inflate(R.layout.item_storename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStorenameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // rl_name is checked before tv_name, so a layout missing both reports rl_name. id is
        // reassigned before each search so that the reported name stays correct.
        missingId: {
            id = R.id.rl_name;
            RelativeLayout rlName = rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws a ClassCastException here if the root is not a LinearLayout.
            return new ItemStorenameBinding((LinearLayout) rootView, rlName, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
