/*
 * Binds the order_confirm_code_dialog layout, rooted in a CardView, to four typed view fields.
 * inflate builds the view tree and passes its root to bind. bind checks btnOk, et, ll_ui_container
 * and tv_ui_title in that order and throws naming the first one that is absent.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.SmartTextView;

public final class OrderConfirmCodeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final SmartTextView tvUiTitle;

  /**
   * Reached only from bind after all four lookups succeed, so no field is ever null.
   */
  private OrderConfirmCodeDialogBinding(@NonNull CardView rootView, @NonNull Button btnOk,
      @NonNull EditText et, @NonNull LinearLayout llUiContainer,
      @NonNull SmartTextView tvUiTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.et = et;
    this.llUiContainer = llUiContainer;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params for the root, even though attaching is put
    // off until the next step.
    View root = inflater.inflate(R.layout.order_confirm_code_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block. That skips the constructor
    // and falls through to the exception below.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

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

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind is given a root that is not a CardView, such as the
      // root of another layout.
      return new OrderConfirmCodeDialogBinding((CardView) rootView, btnOk, et, llUiContainer,
          tvUiTitle);
    }
    // Uses the id left by the most recent assignment, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
