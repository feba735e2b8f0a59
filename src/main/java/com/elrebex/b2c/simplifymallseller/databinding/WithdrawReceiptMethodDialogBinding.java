/*
 * Binds the withdraw_receipt_method_dialog layout, a ConstraintLayout that holds three ImageViews
 * and three TextViews, to a holder with one field per view. inflate creates the tree and calls
 * bind. bind resolves iv_bank, iv_close, iv_wx, tv_bank, tv_title and tv_wx in that order and
 * throws on the first one that findViewById cannot locate.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class WithdrawReceiptMethodDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * Private; the only caller is bind, which calls it after every view has been confirmed non-null.
   */
  private WithdrawReceiptMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBank, @NonNull ImageView ivClose, @NonNull ImageView ivWx,
      @NonNull TextView tvBank, @NonNull TextView tvTitle, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.tvBank = tvBank;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawReceiptMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawReceiptMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params from parent while still returning this
    // layout's root, which bind expects; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_receipt_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawReceiptMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the break leaves id on the ID that failed and
    // the message names it, e.g. a layout lacking iv_close reports iv_close even though iv_bank
    // was found.
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type throws ClassCastException
      // only once all six children are present.
      return new WithdrawReceiptMethodDialogBinding((ConstraintLayout) rootView, ivBank, ivClose,
          ivWx, tvBank, tvTitle, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
