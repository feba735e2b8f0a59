/*
 * Binds the fund_detail_rv_item layout, whose root is a FrameLayout, to two required TextViews.
 * inflate builds the tree and calls bind on its root. bind looks up tv and then tvAmount, and
 * reports the first one missing by resource name in a NullPointerException.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class FundDetailRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  private FundDetailRvItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDetailRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundDetailRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fund_detail_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundDetailRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from com.hyphenate.easeui.R, not from this app's R. The tvAmount lookup
      // below uses the app's own R.
      id = com.hyphenate.easeui.R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a root of another type
      // throws a ClassCastException here.
      return new FundDetailRvItemBinding((FrameLayout) rootView, tv, tvAmount);
    }
    // id holds whichever of the two ids failed, because tv is checked before tvAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
