/*
 * Binds store_type_selector_item, whose root is itself a single TextView. No child lookup is done.
 * Both fields end up pointing to that same view, so cb and getRoot return one object.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class StoreTypeSelectorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cb;

  private StoreTypeSelectorItemBinding(@NonNull TextView rootView, @NonNull TextView cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_type_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreTypeSelectorItemBinding bind(@NonNull View rootView) {
    // No findViewById call follows, so this explicit check is the only thing that turns a null
    // root into an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is cast directly. A root that is not a TextView throws ClassCastException
    // here, before the binding is built.
    TextView cb = (TextView) rootView;

    return new StoreTypeSelectorItemBinding((TextView) rootView, cb);
  }
}
