/*
 * Exposes the five child views of goods_detail_img_item, whose root is a RelativeLayout, through
 * final fields. Both inflate overloads lead into bind. bind looks up ivImage, llChoice, llDelete,
 * llDown and llUp in that order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class GoodsDetailImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llUp;

  /**
   * Private, so instances come only from bind after all five references are checked non-null.
   */
  private GoodsDetailImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llDelete, @NonNull LinearLayout llDown,
      @NonNull LinearLayout llUp) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llChoice = llChoice;
    this.llDelete = llDelete;
    this.llDown = llDown;
    this.llUp = llUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root separately, so a given parent supplies layout params
    // either way.
    View root = inflater.inflate(R.layout.goods_detail_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailImgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps to the throw, and id keeps the failing id. If ll_down is missing, for
    // example, the three views before it are found and dropped, and the message names ll_down.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = rootView.findViewById(id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayout llUp = rootView.findViewById(id);
      if (llUp == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other root throws a ClassCastException here.
      return new GoodsDetailImgItemBinding((RelativeLayout) rootView, ivImage, llChoice, llDelete,
          llDown, llUp);
    }
    // Builds the error text from the package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
