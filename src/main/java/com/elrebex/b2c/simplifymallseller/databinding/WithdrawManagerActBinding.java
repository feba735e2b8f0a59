/*
 * Holds typed references to the views of the withdraw_manager_act layout, rooted in a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which looks up each of the
 * seven required IDs in a fixed order and stops at the first one that is absent. The
 * ll_back_tittle_white child is not stored as a plain view but wrapped in its own
 * LayoutBackTittleWhiteBinding, so its inner views are reached through that nested object.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class WithdrawManagerActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under ll_back_tittle_white; the views inside that
   * part are reached through it.
   */
  @NonNull
  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  @NonNull
  public final DrawableTextView tvBank;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelBank;

  @NonNull
  public final TextView tvLabelWX;

  @NonNull
  public final DrawableTextView tvWX;

  private WithdrawManagerActBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBackTittleWhiteBinding llBackTittleWhite,
      @NonNull DrawableTextView tvBank, @NonNull TextView tvCost, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelBank, @NonNull TextView tvLabelWX,
      @NonNull DrawableTextView tvWX) {
    this.rootView = rootView;
    this.llBackTittleWhite = llBackTittleWhite;
    this.tvBank = tvBank;
    this.tvCost = tvCost;
    this.tvLabel = tvLabel;
    this.tvLabelBank = tvLabelBank;
    this.tvLabelWX = tvLabelWX;
    this.tvWX = tvWX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawManagerActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawManagerActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned view this layout's own
    // root, which bind expects; if the inflater attached it, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.withdraw_manager_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawManagerActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in this order and id keeps the current one, so if both tvBank and tvWX are
      // missing the exception names tvBank.
      id = R.id.ll_back_tittle_white;
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      // Wrapping happens as soon as the view is found, before the remaining IDs are checked, so
      // any exception from LayoutBackTittleWhiteBinding.bind propagates from here first.
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      id = R.id.tvBank;
      DrawableTextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelBank;
      TextView tvLabelBank = rootView.findViewById(id);
      if (tvLabelBank == null) {
        break missingId;
      }

      id = R.id.tvLabelWX;
      TextView tvLabelWX = rootView.findViewById(id);
      if (tvLabelWX == null) {
        break missingId;
      }

      id = R.id.tvWX;
      DrawableTextView tvWX = rootView.findViewById(id);
      if (tvWX == null) {
        break missingId;
      }

      return new WithdrawManagerActBinding((ConstraintLayout) rootView, binding_llBackTittleWhite,
          tvBank, tvCost, tvLabel, tvLabelBank, tvLabelWX, tvWX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
