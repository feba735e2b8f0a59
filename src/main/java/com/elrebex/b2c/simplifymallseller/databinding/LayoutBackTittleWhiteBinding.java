/*
 * Binds the layout_back_tittle_white layout. It keeps the LinearLayout root, eight child views
 * found by id, and llBackTittleWhite, which is the root itself. Either inflate overload builds the
 * tree and passes it to bind. bind checks the ids one after another and throws a
 * NullPointerException naming the first one it cannot find. Because of that, every field of a
 * returned binding is non-null.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class LayoutBackTittleWhiteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnMore;

  public final ImageView ivDelete;

  public final ImageView ivMore;

  public final LinearLayout llBackTittleWhite;

  public final RelativeLayout rlBack;

  public final TextView textTitle;

  public final View vEnd;

  public final View vStatus;

  public final View viewTittleBar;

  private LayoutBackTittleWhiteBinding(LinearLayout rootView, TextView btnMore, ImageView ivDelete,
      ImageView ivMore, LinearLayout llBackTittleWhite, RelativeLayout rlBack, TextView textTitle,
      View vEnd, View vStatus, View viewTittleBar) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.llBackTittleWhite = llBackTittleWhite;
    this.rlBack = rlBack;
    this.textTitle = textTitle;
    this.vEnd = vEnd;
    this.vStatus = vStatus;
    this.viewTittleBar = viewTittleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutBackTittleWhiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBackTittleWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches to the parent; addView below does so only when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_back_tittle_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown. If both iv_delete and v_status are absent, the error names
   * iv_delete, because the check stops at the first gap.
   */
  public static LayoutBackTittleWhiteBinding bind(View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself, so it and getRoot() return the same object.
      // The cast runs after btn_more, iv_delete and iv_more are checked but before rl_back. A
      // non-LinearLayout root therefore throws ClassCastException in place of a missing-view error
      // for any id checked later.
      LinearLayout llBackTittleWhite = (LinearLayout) rootView;

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, so a failure message would end in
      // id/vEnd.
      id = R.id.vEnd;
      View vEnd = rootView.findViewById(id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view_tittle_bar;
      View viewTittleBar = rootView.findViewById(id);
      if (viewTittleBar == null) {
        break missingId;
      }

      return new LayoutBackTittleWhiteBinding((LinearLayout) rootView, btnMore, ivDelete, ivMore,
          llBackTittleWhite, rlBack, textTitle, vEnd, vStatus, viewTittleBar);
    }
    // The numeric id left over from the failed step is turned into its resource name. If that id
    // has no name in these resources, getResourceName throws before the NullPointerException is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
