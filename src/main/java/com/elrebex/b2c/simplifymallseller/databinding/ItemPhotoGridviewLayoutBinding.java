/*
 * Maps the item_photo_gridview_layout layout, a RelativeLayout root with three ImageViews and two
 * nested RelativeLayouts, onto final fields. Inflation goes through bind, which resolves the
 * children by id in field order and throws a NullPointerException naming the first missing one.
 * The rlRootview field is not looked up; it is the root itself. So it and getRoot return the same
 * object, and it can never be reported missing.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

/**
 * <p>
 *     图片展示，item
 */
public final class ItemPhotoGridviewLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final RelativeLayout rlHolderView;

    @NonNull
    public final RelativeLayout rlPhotoSelect;

    /**
     * Same object as rootView, typed as a RelativeLayout, so changes made through either reference
     * affect one view.
     */
    @NonNull
    public final RelativeLayout rlRootview;

    @NonNull
    public final ImageView view2;

    private ItemPhotoGridviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ImageView ivPic, @NonNull RelativeLayout rlHolderView, @NonNull RelativeLayout rlPhotoSelect,
            @NonNull RelativeLayout rlRootview, @NonNull ImageView view2) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
        this.rlHolderView = rlHolderView;
        this.rlPhotoSelect = rlPhotoSelect;
        this.rlRootview = rlRootview;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoGridviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoGridviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is always false here because inflating with true returns the parent, and
        // bind would then search the parent instead of this item's root. Attaching happens
        // explicitly below.
        View root = inflater.inflate(R.layout.item_photo_gridview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoGridviewLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in this order: iv_delete, iv_pic, rl_holder_view, rl_photo_select, then
        // view2. id always holds the one just tried, and that is what the throw after the block
        // reports.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.rl_holder_view;
            RelativeLayout rlHolderView = rootView.findViewById(id);
            if (rlHolderView == null) {
                break missingId;
            }

            id = R.id.rl_photo_select;
            RelativeLayout rlPhotoSelect = rootView.findViewById(id);
            if (rlPhotoSelect == null) {
                break missingId;
            }

            // Taken straight from the root with a cast instead of findViewById, so no id check is
            // needed and id keeps its previous value.
            RelativeLayout rlRootview = (RelativeLayout) rootView;

            id = R.id.view2;
            ImageView view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // rootView is cast again for the private root field. Both casts fail with a
            // ClassCastException if the root is not a RelativeLayout.
            return new ItemPhotoGridviewLayoutBinding((RelativeLayout) rootView, ivDelete, ivPic, rlHolderView,
                    rlPhotoSelect, rlRootview, view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
