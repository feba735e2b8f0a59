/*
 * Gives typed access to the views of item_specsdetails: a RelativeLayout root holding a
 * TagFlowLayout, two ImageViews and two TextViews. The inflate overloads build the tree and pass
 * it to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Every field is set only once, in the private constructor, so
 * a returned instance always holds all five children.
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

import com.zhy.view.flowlayout.TagFlowLayout;
import com.elrebex.b2c.simplifymallseller.R;

public final class ItemSpecsdetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * TagFlowLayout comes from the com.zhy flowlayout library. The fl_layout element in the layout
     * must be of that type for the lookup's implicit cast to succeed.
     */
    @NonNull
    public final TagFlowLayout flLayout;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvPrice;

    private ItemSpecsdetailsBinding(@NonNull RelativeLayout rootView, @NonNull TagFlowLayout flLayout,
            @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull TextView tvContext,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.flLayout = flLayout;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.tvContext = tvContext;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root keeps no container layout params until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecsdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, because attaching there would make inflate return the
        // parent and bind would then search the parent. The explicit addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_specsdetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecsdetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in this order: fl_layout, iv_delete, iv_image, tv_context, tv_price. If both
        // iv_image and tv_price are missing, for example, the message names only iv_image.
        missingId: {
            id = R.id.fl_layout;
            TagFlowLayout flLayout = rootView.findViewById(id);
            if (flLayout == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Casting the root throws a ClassCastException if the layout's top element is not a
            // RelativeLayout, even when all children were found.
            return new ItemSpecsdetailsBinding((RelativeLayout) rootView, flLayout, ivDelete, ivImage, tvContext,
                    tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
