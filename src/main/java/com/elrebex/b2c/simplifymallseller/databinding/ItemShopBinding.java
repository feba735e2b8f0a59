/*
 * Exposes the views of the item_shop layout through final fields. The layout is a RelativeLayout
 * root holding an ImageView, a RoundImageView and a TextView. Inflation always ends in bind, which
 * fetches the children by id. It throws a NullPointerException with the resource name of the first
 * missing one. rlLayout is not looked up; it is the root itself.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonutils.customview.imageview.RoundImageView;

public final class ItemShopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout rlLayout;

    /**
     * Declared with the RoundImageView type, so the rv_image element must be that class or a
     * subclass. Otherwise the assignment from findViewById in bind throws a ClassCastException.
     */
    @NonNull
    public final RoundImageView rvImage;

    @NonNull
    public final TextView tvContext;

    private ItemShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlLayout,
            @NonNull RoundImageView rvImage, @NonNull TextView tvContext) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.rlLayout = rlLayout;
        this.rvImage = rvImage;
        this.tvContext = tvContext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching afterwards keeps the inflated view equal to the
        // layout root, which bind needs. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The children are checked in order: iv_select, rv_image, tv_context. The first null one
        // ends the block with id set to it.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            // An alias of the root, so there is no id check. A root that is not a RelativeLayout
            // throws a ClassCastException here.
            RelativeLayout rlLayout = (RelativeLayout) rootView;

            id = R.id.rv_image;
            RoundImageView rvImage = rootView.findViewById(id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            return new ItemShopBinding((RelativeLayout) rootView, ivSelect, rlLayout, rvImage, tvContext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
