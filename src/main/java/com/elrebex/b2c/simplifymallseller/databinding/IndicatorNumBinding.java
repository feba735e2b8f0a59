/*
 * Wraps the indicator_num layout, whose only view is its NumberIndicator root, so bind exposes
 * that one object both as the root and as tvIndicator.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.b2c.simplifymallseller.ui.shop.NumberIndicator;

public final class IndicatorNumBinding implements ViewBinding {
  @NonNull
  private final NumberIndicator rootView;

  @NonNull
  public final NumberIndicator tvIndicator;

  private IndicatorNumBinding(@NonNull NumberIndicator rootView,
      @NonNull NumberIndicator tvIndicator) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public NumberIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params; when attachToParent is true, the parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.indicator_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorNumBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NumberIndicator tvIndicator = (NumberIndicator) rootView;

    return new IndicatorNumBinding((NumberIndicator) rootView, tvIndicator);
  }
}
