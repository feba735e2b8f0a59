/*
 * Binds goods_frag, a layout whose only bound view is its root RecyclerView. The binding therefore
 * holds that one view twice, as rootView and as rv.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class GoodsFragBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the root, so rv and getRoot() are interchangeable.
   */
  @NonNull
  public final RecyclerView rv;

  private GoodsFragBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root separately when attachToParent is set.
    View root = inflater.inflate(R.layout.goods_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragBinding bind(@NonNull View rootView) {
    // bind does no child lookups that would fail on a null root, so null is checked explicitly and
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rv = (RecyclerView) rootView;

    return new GoodsFragBinding((RecyclerView) rootView, rv);
  }
}
