/*
 * Gives typed access to the item_change layout. The root is a LinearLayout with three
 * RelativeLayouts under ll_open, ll_resting and ll_automatic, and three ImageViews under iv_one,
 * iv_two and iv_three. Callers get the object from either inflate method or from bind on an
 * existing root. bind fetches all six views by ID and fails with the name of the first missing
 * one.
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

public final class ItemChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout llAutomatic;

  @NonNull
  public final RelativeLayout llOpen;

  @NonNull
  public final RelativeLayout llResting;

  /**
   * Field and parameter order follows the IDs sorted by name (iv_one, iv_three, iv_two), not one,
   * two, three, so positional arguments must be kept in that order.
   */
  private ItemChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull RelativeLayout llAutomatic, @NonNull RelativeLayout llOpen,
      @NonNull RelativeLayout llResting) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llAutomatic = llAutomatic;
    this.llOpen = llOpen;
    this.llResting = llResting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached in the next step only when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // id is updated before each of the six lookups, so after a break it names the first absent
    // view in the order iv_one, iv_three, iv_two, ll_automatic, ll_open, ll_resting.
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_automatic;
      RelativeLayout llAutomatic = rootView.findViewById(id);
      if (llAutomatic == null) {
        break missingId;
      }

      id = R.id.ll_open;
      RelativeLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_resting;
      RelativeLayout llResting = rootView.findViewById(id);
      if (llResting == null) {
        break missingId;
      }

      return new ItemChangeBinding((LinearLayout) rootView, ivOne, ivThree, ivTwo, llAutomatic,
          llOpen, llResting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
