/*
 * Gives typed access to the goods_preview_act layout. The layout holds a Banner, a FrameLayout,
 * three ImageViews, a nested RelativeLayout, a RecyclerView and six TextViews. inflate builds the
 * view tree and hands its root to bind. bind resolves the thirteen children by id in a fixed
 * order, then casts the root to RelativeLayout. All fields are final and set once in the private
 * constructor.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.elrebex.b2c.simplifymallseller.R;

/**
 * After construction, all thirteen public fields are non-null, because bind returns only when
 * every lookup has succeeded.
 */
public final class GoodsPreviewActBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final FrameLayout flEdit;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivDirect;

    @NonNull
    public final ImageView ivReturn;

    /**
     * This view is found by id like the others. Unlike cl in the list binding, it is not filled by
     * casting the root.
     */
    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RecyclerView rvView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvPrice;

    /**
     * Only bind calls this constructor, and only with the results of its lookups, so the argument
     * order must match the order of the call below.
     */
    private GoodsPreviewActBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull FrameLayout flEdit, @NonNull ImageView ivDel, @NonNull ImageView ivDirect,
            @NonNull ImageView ivReturn, @NonNull RelativeLayout rlLayout,
            @NonNull RecyclerView rvView, @NonNull TextView tv1, @NonNull TextView tvContext,
            @NonNull TextView tvDescribe, @NonNull TextView tvDetails, @NonNull TextView tvEdit,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.banner = banner;
        this.flEdit = flEdit;
        this.ivDel = ivDel;
        this.ivDirect = ivDirect;
        this.ivReturn = ivReturn;
        this.rlLayout = rlLayout;
        this.rvView = rvView;
        this.tv1 = tv1;
        this.tvContext = tvContext;
        this.tvDescribe = tvDescribe;
        this.tvDetails = tvDetails;
        this.tvEdit = tvEdit;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsPreviewActBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it keeps only the layout params that the
        // inflater gives it by default.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsPreviewActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards means bind always searches the inflated
        // root itself. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.goods_preview_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsPreviewActBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order and stop at the first absent view. For example, if banner
        // and fl_edit are found but iv_del is not, id holds R.id.iv_del when the block is left,
        // and the exception names that id.
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.fl_edit;
            FrameLayout flEdit = rootView.findViewById(id);
            if (flEdit == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_direct;
            ImageView ivDirect = rootView.findViewById(id);
            if (ivDirect == null) {
                break missingId;
            }

            id = R.id.iv_return;
            ImageView ivReturn = rootView.findViewById(id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = rootView.findViewById(id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_view;
            RecyclerView rvView = rootView.findViewById(id);
            if (rvView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = rootView.findViewById(id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root cast comes last, so a layout that is missing a child reports that child
            // before any ClassCastException for the root type can occur.
            return new GoodsPreviewActBinding((RelativeLayout) rootView, banner, flEdit, ivDel,
                    ivDirect, ivReturn, rlLayout, rvView, tv1, tvContext, tvDescribe, tvDetails,
                    tvEdit, tvPrice);
        }
        // getResourceName turns the id that failed into its package:type/entry name, so the
        // message shows which id is missing rather than just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
