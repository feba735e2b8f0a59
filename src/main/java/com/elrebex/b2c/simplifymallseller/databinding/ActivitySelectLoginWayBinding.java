/*
 * Binds the login-method selection layout. An inflate overload inflates the layout and passes the
 * tree to bind, which finds one checkbox and two text views by id and keeps them in final fields
 * together with the root. The checkbox is exposed as it is, and reading its checked state is left
 * to the caller.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ActivitySelectLoginWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvFastLogin;

  @NonNull
  public final TextView tvOtherLogin;

  private ActivitySelectLoginWayBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull TextView tvFastLogin, @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.tvFastLogin = tvFastLogin;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoginWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params, and the root's layout attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_login_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginWayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run cb_agreement, tv_fast_login, then tv_other_login; the first missing one ends the
    // block, and it alone is named in the exception.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tv_fast_login;
      TextView tvFastLogin = rootView.findViewById(id);
      if (tvFastLogin == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectLoginWayBinding((LinearLayout) rootView, cbAgreement, tvFastLogin,
          tvOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
