/*
 * Binds the layout_title_bar_right_iv layout: a LinearLayout root with left and right image slots,
 * their two LinearLayout containers and a title TextView. Either inflate overload builds the tree
 * and passes it to bind. bind looks up all five children by id and casts the root. bind throws a
 * NullPointerException naming the first child it cannot find. Fields are final, so a binding stays
 * tied to the tree it wrapped.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class LayoutTitleBarRightIvBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivTitleBarLeft;

  public final ImageView ivTitleBarRight;

  public final LinearLayout llTitleBarLeft;

  public final LinearLayout llTitleBarRight;

  public final TextView tvTitleBarTitle;

  private LayoutTitleBarRightIvBinding(LinearLayout rootView, ImageView ivTitleBarLeft,
      ImageView ivTitleBarRight, LinearLayout llTitleBarLeft, LinearLayout llTitleBarRight,
      TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.ivTitleBarLeft = ivTitleBarLeft;
    this.ivTitleBarRight = ivTitleBarRight;
    this.llTitleBarLeft = llTitleBarLeft;
    this.llTitleBarRight = llTitleBarRight;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutTitleBarRightIvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTitleBarRightIvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is always detached; addView below attaches only when asked, so attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_bar_right_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go image views first, then containers, then the title. If both ll_title_bar_left and
   * tv_title_bar_title are missing, the error names ll_title_bar_left.
   */
  public static LayoutTitleBarRightIvBinding bind(View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_title_bar_left;
      ImageView ivTitleBarLeft = rootView.findViewById(id);
      if (ivTitleBarLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_right;
      ImageView ivTitleBarRight = rootView.findViewById(id);
      if (ivTitleBarRight == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_left;
      LinearLayout llTitleBarLeft = rootView.findViewById(id);
      if (llTitleBarLeft == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_right;
      LinearLayout llTitleBarRight = rootView.findViewById(id);
      if (llTitleBarRight == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = rootView.findViewById(id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarRightIvBinding((LinearLayout) rootView, ivTitleBarLeft,
          ivTitleBarRight, llTitleBarLeft, llTitleBarRight, tvTitleBarTitle);
    }
    // getResourceName gives the full "package:type/entry" name of the failed id, e.g. one ending
    // in id/iv_title_bar_right when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
