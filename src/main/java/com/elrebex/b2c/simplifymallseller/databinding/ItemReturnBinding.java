/*
 * Binds the item_return layout to final fields for direct access. Its root is a LinearLayout
 * containing two ImageViews, a RelativeLayout, a TextView and a plain View. Both inflate overloads
 * create the view tree and pass it to bind. bind resolves each child by id and stops at the first
 * absent one with a NullPointerException carrying its resource name. llBackTittleWhite is the root
 * itself, not a looked-up child.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ItemReturnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBackTittleWhite;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextView textTitle;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vStatus;

    private ItemReturnBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
            @NonNull ImageView ivBack, @NonNull LinearLayout llBackTittleWhite,
            @NonNull RelativeLayout rlBack, @NonNull TextView textTitle, @NonNull View vStatus) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.ivBack = ivBack;
        this.llBackTittleWhite = llBackTittleWhite;
        this.rlBack = rlBack;
        this.textTitle = textTitle;
        this.vStatus = vStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment. The root then
        // carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing false lets the inflater size the root for that parent
        // without adding it. The addView below handles attaching, so bind still receives the
        // inflated root. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReturnBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed findViewById breaks out to the code after this block, where id still names the
        // view being searched for. Every id checked earlier in this order has already been found.
        missingId: {
            id = R.id.btn_more;
            ImageView btnMore = rootView.findViewById(id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // A root cast rather than a lookup, so this field aliases getRoot and cannot be
            // reported missing. If the root is not a LinearLayout, this throws a
            // ClassCastException.
            LinearLayout llBackTittleWhite = (LinearLayout) rootView;

            id = R.id.rl_back;
            RelativeLayout rlBack = rootView.findViewById(id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.v_status;
            View vStatus = rootView.findViewById(id);
            if (vStatus == null) {
                break missingId;
            }

            return new ItemReturnBinding((LinearLayout) rootView, btnMore, ivBack, llBackTittleWhite,
                    rlBack, textTitle, vStatus);
        }
        // The resource name makes the message readable; for example, it ends in id/v_status when
        // only the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
