/*
 * Holds direct references to the views of the goods_list_act layout, so callers do not repeat id
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. bind finds an
 * AppBarLayout, a MagicIndicator and a ViewPager by id, casts the root to CoordinatorLayout, and
 * either returns a fully filled instance or throws. No field changes after construction.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elrebex.b2c.simplifymallseller.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Only bind creates instances, so every public field is non-null and belongs to the single view
 * tree that getRoot returns.
 */
public final class GoodsListActBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This is the same object as rootView. bind fills it by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    private GoodsListActBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CoordinatorLayout cl, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cl = cl;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsListActBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsListActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so bind receives the inflated root and not the
        // parent. The parent is still used to build the root's layout params. If attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.goods_list_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsListActBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so breaking out of this block lets the code below name the
        // view that failed. For example, if app_bar_layout is found but magic_indicator is not,
        // the message names magic_indicator.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            CoordinatorLayout cl = (CoordinatorLayout) rootView;

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing view is reported
            // before a wrong root type.
            return new GoodsListActBinding((CoordinatorLayout) rootView, appBarLayout, cl,
                    magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
