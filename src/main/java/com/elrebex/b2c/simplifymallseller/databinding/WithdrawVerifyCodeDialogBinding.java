/*
 * Gives typed access to the sixteen child views of the withdraw_verify_code_dialog layout, whose
 * root must be a CardView. Calls flow from inflate into bind. inflate builds the tree without
 * attaching it and adds it to the parent on request, and bind looks up every child ID in turn,
 * stopping at the first missing one with a NullPointerException that names its resource. The
 * holder keeps no other state; every field is final and set once in the constructor.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class WithdrawVerifyCodeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText et;

  /**
   * et0 through et5 are six distinct required DrawableTextViews, separate from the EditText et,
   * and bind checks each one on its own.
   */
  @NonNull
  public final DrawableTextView et0;

  @NonNull
  public final DrawableTextView et1;

  @NonNull
  public final DrawableTextView et2;

  @NonNull
  public final DrawableTextView et3;

  @NonNull
  public final DrawableTextView et4;

  @NonNull
  public final DrawableTextView et5;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final DrawableTextView tvResent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vH;

  @NonNull
  public final View vV;

  private WithdrawVerifyCodeDialogBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText et, @NonNull DrawableTextView et0,
      @NonNull DrawableTextView et1, @NonNull DrawableTextView et2, @NonNull DrawableTextView et3,
      @NonNull DrawableTextView et4, @NonNull DrawableTextView et5, @NonNull Flow flow,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull DrawableTextView tvResent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vH, @NonNull View vV) {
    this.rootView = rootView;
    this.cl = cl;
    this.et = et;
    this.et0 = et0;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.flow = flow;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvResent = tvResent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vH = vH;
    this.vV = vV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawVerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawVerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through the inflater keeps the returned view this layout's
    // CardView root; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.withdraw_verify_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawVerifyCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cl, et, et0 to et5, flow, tv_cancel, tv_ok, tvResent, tv_time, tv_title,
    // v_h, v_v; since id is reassigned before each one, a break leaves it on the first absent ID,
    // e.g. a layout missing both tv_ok and v_v reports tv_ok.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et0;
      DrawableTextView et0 = rootView.findViewById(id);
      if (et0 == null) {
        break missingId;
      }

      id = R.id.et1;
      DrawableTextView et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      DrawableTextView et2 = rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      DrawableTextView et3 = rootView.findViewById(id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      DrawableTextView et4 = rootView.findViewById(id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      DrawableTextView et5 = rootView.findViewById(id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvResent;
      DrawableTextView tvResent = rootView.findViewById(id);
      if (tvResent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_h;
      // vH and vV are typed as plain View, so a view of any class carrying these IDs is accepted.
      View vH = rootView.findViewById(id);
      if (vH == null) {
        break missingId;
      }

      id = R.id.v_v;
      View vV = rootView.findViewById(id);
      if (vV == null) {
        break missingId;
      }

      // The CardView cast happens only after all sixteen children are found, so a wrong root type
      // fails here with ClassCastException instead of the missing-ID error.
      return new WithdrawVerifyCodeDialogBinding((CardView) rootView, cl, et, et0, et1, et2, et3,
          et4, et5, flow, tvCancel, tvOk, tvResent, tvTime, tvTitle, vH, vV);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
