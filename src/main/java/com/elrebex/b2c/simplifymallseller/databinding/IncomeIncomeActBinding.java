/*
 * Binds the income_income_act layout and exposes only its ConstraintLayout root, with no child
 * view fields. bind checks the root for null and casts it.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class IncomeIncomeActBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so bind is the only path to an instance, and rootView is never
     * null.
     */
    private IncomeIncomeActBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomeIncomeActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomeIncomeActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root by itself. It is added with addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.income_income_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomeIncomeActBinding bind(@NonNull View rootView) {
        // Without any id lookups, this check is what keeps a null root from being stored. A root
        // that is not a ConstraintLayout fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncomeIncomeActBinding((ConstraintLayout) rootView);
    }
}
