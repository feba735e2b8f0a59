/*
 * Binds the location_search_dialg_item layout, keeping its LinearLayout root and two TextViews
 * found by id. The inflate overloads build the tree and pass it to bind. bind checks tv_local,
 * then tv_name, and throws a NullPointerException naming the first one missing.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class LocationSearchDialgItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvLocal;

  public final TextView tvName;

  private LocationSearchDialgItemBinding(LinearLayout rootView, TextView tvLocal, TextView tvName) {
    this.rootView = rootView;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LocationSearchDialgItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocationSearchDialgItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; addView below does so when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.location_search_dialg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationSearchDialgItemBinding bind(View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new LocationSearchDialgItemBinding((LinearLayout) rootView, tvLocal, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
