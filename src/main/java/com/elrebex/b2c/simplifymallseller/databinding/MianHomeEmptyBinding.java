/*
 * Wraps the empty-shop layout, a single FrameLayout root, in a binding. inflate creates it
 * detached and adds it to a parent if asked, and bind exposes that same root both through getRoot
 * and as vEmptyShop.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class MianHomeEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the very same view as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout vEmptyShop;

  private MianHomeEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vEmptyShop) {
    this.rootView = rootView;
    this.vEmptyShop = vEmptyShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MianHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MianHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mian_home_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MianHomeEmptyBinding bind(@NonNull View rootView) {
    // No id lookups happen here, so this null test and the FrameLayout cast below are the only
    // checks on the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout vEmptyShop = (FrameLayout) rootView;

    return new MianHomeEmptyBinding((FrameLayout) rootView, vEmptyShop);
  }
}
