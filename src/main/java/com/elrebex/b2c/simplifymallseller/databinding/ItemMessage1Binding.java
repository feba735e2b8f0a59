/*
 * Holds typed references to the four views of the item_message1 layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the inflate overloads, both of which
 * end in bind, or pass an existing root to bind directly. bind looks up each child by id and stops
 * at the first absent one with a NullPointerException that names it. Once built, the object only
 * hands back the same views, so one instance can be kept per inflated row and reused.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ItemMessage1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMessageIsread;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTittle;

    private ItemMessage1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessageIsread,
            @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTittle) {
        this.rootView = rootView;
        this.ivMessageIsread = ivMessageIsread;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTittle = tvTittle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessage1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is forced to false, so the parent only supplies layout params and the
        // attaching is done by hand below. If attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_message1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessage1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes id before it searches, so when a view is absent the break leaves id
        // holding that view's id for the code after the block. When several views are missing,
        // only the first one in this order is named.
        missingId: {
            id = R.id.iv_message_isread;
            ImageView ivMessageIsread = rootView.findViewById(id);
            if (ivMessageIsread == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tittle;
            TextView tvTittle = rootView.findViewById(id);
            if (tvTittle == null) {
                break missingId;
            }

            // Casting the root throws a ClassCastException if the layout's top element is not a
            // LinearLayout, even when all four children were found.
            return new ItemMessage1Binding((LinearLayout) rootView, ivMessageIsread, tvDesc, tvTime, tvTittle);
        }
        // Turns the numeric id into its resource name, for example one ending in id/tv_time, so
        // the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
