/*
 * Binds the order_pick_act_total layout, an ImageView and a TextView under a RelativeLayout root.
 * inflate creates the layout and hands its root to bind, which throws a NullPointerException
 * naming whichever id it fails to find first.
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

public final class OrderPickActTotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTotalNum;

  @NonNull
  public final TextView tvTotalNum;

  private OrderPickActTotalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTotalNum,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.ivTotalNum = ivTotalNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickActTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickActTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root itself; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.order_pick_act_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickActTotalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // iv_total_num is checked before tv_total_num, so if both are missing, only the image id is
      // reported.
      id = R.id.iv_total_num;
      ImageView ivTotalNum = rootView.findViewById(id);
      if (ivTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new OrderPickActTotalBinding((RelativeLayout) rootView, ivTotalNum, tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
