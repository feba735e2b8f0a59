/*
 * Wraps the income_record_rv_item layout, whose root is itself a DrawableTextView, so the root and
 * tvContent are the same object and bind does no ID lookup.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class IncomeRecordRvItemBinding implements ViewBinding {
  @NonNull
  private final DrawableTextView rootView;

  @NonNull
  public final DrawableTextView tvContent;

  private IncomeRecordRvItemBinding(@NonNull DrawableTextView rootView,
      @NonNull DrawableTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public DrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeRecordRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeRecordRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.income_record_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeRecordRvItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because the casts below would let null through and yield a binding with
    // null fields; there is no findViewById call that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content view; a root of any other type fails this cast with a
    // ClassCastException.
    DrawableTextView tvContent = (DrawableTextView) rootView;

    return new IncomeRecordRvItemBinding((DrawableTextView) rootView, tvContent);
  }
}
