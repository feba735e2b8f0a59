/*
 * Binds the goods_search_act layout: a LinearLayout root, a RecyclerView, a SmartRefreshLayout and
 * a Space. bind casts the root first, then looks up the three children by id. If one is absent, it
 * throws a NullPointerException naming the first id not found. All fields are final once the
 * private constructor runs.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrebex.b2c.simplifymallseller.R;

/**
 * Both rootView and llRoot refer to the same object, so getRoot() and llRoot can be used
 * interchangeably.
 */
public final class GoodsSearchActBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled by casting the root, not by findViewById, so this field can never be absent from the
     * tree.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Space spaceStatus;

    private GoodsSearchActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Space spaceStatus) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spaceStatus = spaceStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsSearchActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsSearchActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout params come from parent, but the root is attached only through addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.goods_search_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsSearchActBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any id is assigned, so a root that is not a LinearLayout fails
            // with ClassCastException, not with the missing-view message.
            LinearLayout llRoot = (LinearLayout) rootView;

            // The order is recycler_view, then refresh_layout, then space_status. For example, if
            // only space_status is absent, the first two lookups pass and the message names
            // space_status.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.space_status;
            Space spaceStatus = rootView.findViewById(id);
            if (spaceStatus == null) {
                break missingId;
            }

            return new GoodsSearchActBinding((LinearLayout) rootView, llRoot, recyclerView,
                    refreshLayout, spaceStatus);
        }
        // This line is reached only through a break, so id always holds the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
