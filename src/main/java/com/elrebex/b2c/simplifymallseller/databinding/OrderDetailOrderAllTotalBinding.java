/*
 * Holds the views of the order_detail_order_all_total layout, whose root is a RelativeLayout, in
 * public final fields: an ImageView, two TextViews and two plain Views. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind checks five ids in order and
 * builds the object only when all of them are found. A missing id ends binding with a
 * NullPointerException naming it.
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

import com.elrebex.b2c.simplifymallseller.R;

public final class OrderDetailOrderAllTotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleNum;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it, and bind accepts
   * whatever view class carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final View vBottom;

  private OrderDetailOrderAllTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleNum, @NonNull View line, @NonNull TextView tvTitleNum,
      @NonNull TextView tvTitlePrice, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivTitleNum = ivTitleNum;
    this.line = line;
    this.tvTitleNum = tvTitleNum;
    this.tvTitlePrice = tvTitlePrice;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailOrderAllTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailOrderAllTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; attaching is done below with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_detail_order_all_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailOrderAllTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_num;
      ImageView ivTitleNum = rootView.findViewById(id);
      if (ivTitleNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = rootView.findViewById(id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = rootView.findViewById(id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException even though
      // every lookup succeeded.
      return new OrderDetailOrderAllTotalBinding((RelativeLayout) rootView, ivTitleNum, line,
          tvTitleNum, tvTitlePrice, vBottom);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
