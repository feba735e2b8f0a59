/*
 * Binds the income_detail_refund_rv_item layout: a RelativeLayout root holding a TextView and a
 * DrawableTextView. inflate passes the root to bind. bind looks up tv_title and tv_value in that
 * order, then casts the root, and throws a NullPointerException naming the first id not found.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class IncomeDetailRefundRvItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as DrawableTextView, so the view under tv_value must be that class or a subclass.
     * Otherwise, the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final DrawableTextView tvValue;

    private IncomeDetailRefundRvItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvTitle, @NonNull DrawableTextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomeDetailRefundRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomeDetailRefundRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // after inflation.
        View root = inflater.inflate(R.layout.income_detail_refund_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomeDetailRefundRvItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id holds whichever lookup ran last. For example, if tv_title is found and tv_value
            // is not, the break leaves id at R.id.tv_value and the message names it.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            DrawableTextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass, so a wrong root type never masks a
            // missing child.
            return new IncomeDetailRefundRvItemBinding((RelativeLayout) rootView, tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
