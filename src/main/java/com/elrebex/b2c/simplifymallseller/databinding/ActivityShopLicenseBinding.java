/*
 * Ties R.layout.activity_shop_license to eight typed child views under a RelativeLayout root.
 * inflate builds the tree, and bind finds each child by id, throwing on the first one it cannot
 * find. Otherwise the private constructor stores the views in public final fields for callers to
 * read, and getRoot returns the root.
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

public final class ActivityShopLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind calls this, after each argument has passed its null check, so every field is
   * non-null.
   */
  private ActivityShopLicenseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llLay, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llRelease, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAdd = llAdd;
    this.llLay = llLay;
    this.llLayout = llLayout;
    this.llRelease = llRelease;
    this.rlDelete = rlDelete;
    this.rlLayout = rlLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Adding the root to it happens
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopLicenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so a missing ll_add is reported even when
      // ll_release is missing too.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // ll_lay and ll_layout are separate ids looked up one after the other; the layout must
      // contain both.
      id = R.id.ll_lay;
      LinearLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_release;
      LinearLayout llRelease = rootView.findViewById(id);
      if (llRelease == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityShopLicenseBinding((RelativeLayout) rootView, ivImage, llAdd, llLay,
          llLayout, llRelease, rlDelete, rlLayout, tvDelete);
    }
    // id still holds the failed lookup, so the message names it. For example, it ends in
    // package:id/tv_delete when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
