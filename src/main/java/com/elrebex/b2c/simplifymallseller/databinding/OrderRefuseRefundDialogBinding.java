/*
 * Binds the order_refuse_refund_dialog layout, whose root is a CardView, to typed fields: an
 * EditText, a LinearLayout, several text views and a plain View. inflate creates the layout and
 * passes the root to bind. bind resolves the seven ids in sequence and throws a
 * NullPointerException naming the first absent one. The CardView cast happens only after every
 * lookup has passed.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.SmartTextView;

public final class OrderRefuseRefundDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final TextView tvLength;

  /**
   * Cancel and title are SmartTextView while confirm is AppCompatTextView, so each layout element
   * must match its own declared class, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  /**
   * Declared as plain View, so any element with id v_ui_line passes the lookup with no class
   * constraint.
   */
  @NonNull
  public final View vUiLine;

  private OrderRefuseRefundDialogBinding(@NonNull CardView rootView, @NonNull EditText et,
      @NonNull LinearLayout llUiContainer, @NonNull TextView tvLength,
      @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull SmartTextView tvUiTitle, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.et = et;
    this.llUiContainer = llUiContainer;
    this.tvLength = tvLength;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRefuseRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRefuseRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the CardView root reaches bind instead of the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_refuse_refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRefuseRefundDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = rootView.findViewById(id);
      if (llUiContainer == null) {
        break missingId;
      }

      // Checked third, after et and ll_ui_container, so if several views are missing, the earliest
      // in this sequence is the one reported.
      id = R.id.tvLength;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = rootView.findViewById(id);
      if (vUiLine == null) {
        break missingId;
      }

      return new OrderRefuseRefundDialogBinding((CardView) rootView, et, llUiContainer, tvLength,
          tvUiCancel, tvUiConfirm, tvUiTitle, vUiLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
