/*
 * Binds the withdraw_center_input_dialog layout, a FrameLayout root holding an EditText and two
 * TextViews, tvCancel and tvConfirm. Instances come only from bind, reached directly or through
 * either inflate overload. bind looks up the three ids in order and throws a NullPointerException
 * naming the first missing one, so a returned binding has every field set.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class WithdrawCenterInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private WithdrawCenterInputDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText et,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.et = et;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawCenterInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params. Attaching is a separate addView so that bind
   * receives the FrameLayout root, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static WithdrawCenterInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_center_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawCenterInputDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept, so the error can name it.
    int id;
    // Order matters only for the message: with both tvCancel and tvConfirm absent, the break at
    // tvCancel leaves id as R.id.tvCancel.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast means the layout's root must be a FrameLayout or a subclass of it; otherwise
      // ClassCastException is thrown here.
      return new WithdrawCenterInputDialogBinding((FrameLayout) rootView, et, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
