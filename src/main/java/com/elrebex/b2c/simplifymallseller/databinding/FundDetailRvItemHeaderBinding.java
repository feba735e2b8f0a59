/*
 * Binds the fund_detail_rv_item_header layout, whose root is a RelativeLayout, to two required
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up tv and then
 * tvDetail, and if one is missing it throws a NullPointerException naming that id. Otherwise it
 * returns an instance whose final fields never change.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class FundDetailRvItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDetail;

  private FundDetailRvItemHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDetailRvItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundDetailRvItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The addView below attaches it, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fund_detail_rv_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundDetailRvItemHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id field comes from com.hyphenate.easeui.R rather than this app's R, while tvDetail
      // uses the app's own R.
      id = com.hyphenate.easeui.R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The RelativeLayout cast of the root can still
      // throw a ClassCastException.
      return new FundDetailRvItemHeaderBinding((RelativeLayout) rootView, tv, tvDetail);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
