/*
 * Binds R.layout.activity_switch_shop, with a RelativeLayout root, to three children: a
 * LinearLayout, a SmartRefreshLayout from the scwang refresh library and a RecyclerView. inflate
 * builds the tree and hands it to bind, which stores the views only when all three ids are found.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrebex.b2c.simplifymallseller.R;

public final class ActivitySwitchShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNew;

  /**
   * Typed as the library's SmartRefreshLayout, so a view of another class under refresh_layout
   * throws ClassCastException during bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvView;

  private ActivitySwitchShopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNew,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.llNew = llNew;
    this.refreshLayout = refreshLayout;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Checked first, so if ll_new is absent the error names it whether or not the other two
      // exist.
      id = R.id.ll_new;
      LinearLayout llNew = rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivitySwitchShopBinding((RelativeLayout) rootView, llNew, refreshLayout, rvView);
    }
    // id is refresh_layout, for example, when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
