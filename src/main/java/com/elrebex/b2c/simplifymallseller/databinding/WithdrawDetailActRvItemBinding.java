/*
 * Wraps the inflated withdraw_detail_act_rv_item layout in a holder with typed references to its
 * views. Both inflate overloads build the tree and pass it to bind, which checks that each
 * required child is present before it builds the holder.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class WithdrawDetailActRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final DrawableTextView tv1;

  private WithdrawDetailActRvItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tv,
      @NonNull TextView tv0, @NonNull DrawableTextView tv1) {
    this.rootView = rootView;
    this.tv = tv;
    this.tv0 = tv0;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDetailActRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDetailActRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params, and attaching is done by
    // hand below, so a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.withdraw_detail_act_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDetailActRvItemBinding bind(@NonNull View rootView) {
    // The root itself becomes the tv field, so tv and getRoot return the same FrameLayout; a root
    // of another type makes this cast throw ClassCastException.
    FrameLayout tv = (FrameLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it on the first absent view, e.g. a layout
    // without tv1 fails naming the tv1 ID.
    missingId: {
      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      DrawableTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new WithdrawDetailActRvItemBinding((FrameLayout) rootView, tv, tv0, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
