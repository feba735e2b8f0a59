/*
 * Holds typed references to the views of the reset-password layout so callers do not repeat id
 * lookups. A caller either uses an inflate overload, which inflates the layout and passes the new
 * tree to bind, or calls bind on a tree it already has. bind looks up seven child views by id and
 * builds the object through the private constructor. Every field is final and set once, so a
 * binding stays tied to the tree it was bound to, and a fresh inflation needs a fresh binding.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.submitbtn.CommonSubmitBtn;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivIsCanSee;

  @NonNull
  public final RelativeLayout rlIsCanSee;

  @NonNull
  public final CommonSubmitBtn tvFinish;

  @NonNull
  public final TextView tvGetCode;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNum, @NonNull ImageView ivIsCanSee,
      @NonNull RelativeLayout rlIsCanSee, @NonNull CommonSubmitBtn tvFinish,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.ivIsCanSee = ivIsCanSee;
    this.rlIsCanSee = rlIsCanSee;
    this.tvFinish = tvFinish;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout
    // attributes on the XML root are dropped and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent without
    // adding the view, so attaching happens only through the explicit addView below; if
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, and the first null ends the search; if both et_code and
    // et_password are missing, only et_code is reported.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_is_can_see;
      ImageView ivIsCanSee = rootView.findViewById(id);
      if (ivIsCanSee == null) {
        break missingId;
      }

      id = R.id.rl_is_can_see;
      RelativeLayout rlIsCanSee = rootView.findViewById(id);
      if (rlIsCanSee == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      CommonSubmitBtn tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, etCode, etPassword,
          etPhoneNum, ivIsCanSee, rlIsCanSee, tvFinish, tvGetCode);
    }
    // getResourceName turns the int id into a readable package:type/entry name, for example
    // "com.elrebex.b2c.simplifymallseller:id/et_code", so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
