/*
 * Binds the order_pick_act layout, whose root is a ConstraintLayout, exposing six looked-up
 * children plus the root itself. inflate builds the layout and passes the root to bind. bind
 * resolves each child id in order and throws a NullPointerException naming the first one missing.
 * The root needs no lookup and is reachable both through getRoot and through the cl field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class OrderPickActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlScroll;

  /**
   * The tv_shop_name element must be a DrawableTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvShopName;

  @NonNull
  public final TextView tvTotal;

  private OrderPickActBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout cl, @NonNull ImageView ivBack,
      @NonNull ImageView ivSuccess, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlScroll, @NonNull DrawableTextView tvShopName,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivSuccess = ivSuccess;
    this.recyclerView = recyclerView;
    this.rlScroll = rlScroll;
    this.tvShopName = tvShopName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is what bind receives;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_pick_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickActBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null. The cast runs right after the app bar
      // lookup, so a root of another type throws ClassCastException before the remaining children
      // are checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlScroll;
      RelativeLayout rlScroll = rootView.findViewById(id);
      if (rlScroll == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      DrawableTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new OrderPickActBinding((ConstraintLayout) rootView, appBarLayout, cl, ivBack,
          ivSuccess, recyclerView, rlScroll, tvShopName, tvTotal);
    }
    // Names the id of the lookup that failed; for example, a missing rlScroll aborts the sequence
    // before tv_shop_name and tv_total are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
