/*
 * Gives typed access to the eight child views of goods_item, whose root is a RelativeLayout.
 * Either inflate overload ends in bind, which finds each child under the root in a fixed order. It
 * builds the binding only when all eight are found. A missing child stops bind with a
 * NullPointerException naming that id. When the parent is a RecyclerView, attachToParent must be
 * false, because the RecyclerView adds item views itself.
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

public final class GoodsItemBinding implements ViewBinding {
  /**
   * Root searched by bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three btn fields are typed TextView, not Button, so they expose only the TextView API.
   */
  @NonNull
  public final TextView btnDown;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnUp;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind after every reference is checked non-null.
   */
  private GoodsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDown,
      @NonNull TextView btnEdit, @NonNull TextView btnUp, @NonNull ImageView iv,
      @NonNull ImageView ivDown, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnEdit = btnEdit;
    this.btnUp = btnUp;
    this.iv = iv;
    this.ivDown = ivDown;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false, so a given parent supplies layout params for the root, and adds the
    // root only if asked.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps to the throw, leaving the failing id in id. If tv_id is missing, for
    // example, the five views before it are discarded and the message names tv_id.
    missingId: {
      id = R.id.btn_down;
      TextView btnDown = rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_up;
      TextView btnUp = rootView.findViewById(id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout. Any other root throws a ClassCastException here
      // rather than the missing-view error.
      return new GoodsItemBinding((RelativeLayout) rootView, btnDown, btnEdit, btnUp, iv, ivDown,
          tvId, tvName, tvPrice);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
