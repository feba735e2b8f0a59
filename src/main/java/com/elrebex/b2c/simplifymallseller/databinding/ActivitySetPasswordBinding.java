/*
 * Binds the set-password layout: two text inputs, two image views, two relative layouts, a submit
 * button of a custom class and two text views. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, then call bind. bind resolves nine child ids
 * in field order and throws a NullPointerException naming the first one that is absent. No
 * listeners or state are set here, so the fields only hand the views to the caller.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's btn_next_step must be a CommonSubmitBtn or a subclass of it; any other class
   * there makes bind fail with a cast error.
   */
  @NonNull
  public final CommonSubmitBtn btnNextStep;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivPasswordAgainIsCanSee;

  @NonNull
  public final ImageView ivPasswordIsCanSee;

  @NonNull
  public final RelativeLayout rlPasswordAgainIsCanSee;

  @NonNull
  public final RelativeLayout rlPasswordIsCanSee;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserPrivacy;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSubmitBtn btnNextStep, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull ImageView ivPasswordAgainIsCanSee,
      @NonNull ImageView ivPasswordIsCanSee, @NonNull RelativeLayout rlPasswordAgainIsCanSee,
      @NonNull RelativeLayout rlPasswordIsCanSee, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvUserPrivacy) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordAgainIsCanSee = ivPasswordAgainIsCanSee;
    this.ivPasswordIsCanSee = ivPasswordIsCanSee;
    this.rlPasswordAgainIsCanSee = rlPasswordAgainIsCanSee;
    this.rlPasswordIsCanSee = rlPasswordIsCanSee;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root's layout attributes from the XML are not
    // applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params; the addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow field order, starting with btn_next_step and ending with tv_user_privacy; if
    // et_password_again and tv_user_agreement are both missing, only et_password_again reaches the
    // exception.
    missingId: {
      id = R.id.btn_next_step;
      CommonSubmitBtn btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = rootView.findViewById(id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_password_again_is_can_see;
      ImageView ivPasswordAgainIsCanSee = rootView.findViewById(id);
      if (ivPasswordAgainIsCanSee == null) {
        break missingId;
      }

      id = R.id.iv_password_is_can_see;
      ImageView ivPasswordIsCanSee = rootView.findViewById(id);
      if (ivPasswordIsCanSee == null) {
        break missingId;
      }

      id = R.id.rl_password_again_is_can_see;
      RelativeLayout rlPasswordAgainIsCanSee = rootView.findViewById(id);
      if (rlPasswordAgainIsCanSee == null) {
        break missingId;
      }

      id = R.id.rl_password_is_can_see;
      RelativeLayout rlPasswordIsCanSee = rootView.findViewById(id);
      if (rlPasswordIsCanSee == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy;
      TextView tvUserPrivacy = rootView.findViewById(id);
      if (tvUserPrivacy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root class throws
      // ClassCastException here.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnNextStep, etPassword,
          etPasswordAgain, ivPasswordAgainIsCanSee, ivPasswordIsCanSee, rlPasswordAgainIsCanSee,
          rlPasswordIsCanSee, tvUserAgreement, tvUserPrivacy);
    }
    // The int id left over from the failed lookup becomes a package:id/entry name, so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
