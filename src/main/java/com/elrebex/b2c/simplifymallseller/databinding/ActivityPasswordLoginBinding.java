/*
 * Binds the activity_password_login layout to nine typed child views under a LinearLayout root: a
 * CheckBox, two EditTexts, an ImageView, a RelativeLayout, three TextViews and a CommonSubmitBtn.
 * inflate builds the tree detached and hands its root to bind, which finds each view by ID in
 * order and throws a NullPointerException naming the first ID that has no view.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the public fields are all views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivIsCanSee;

  @NonNull
  public final RelativeLayout rlIsCanSee;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Declared as CommonSubmitBtn, so the view with ID tv_login must be of that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CommonSubmitBtn tvLogin;

  @NonNull
  public final TextView tvToRegist;

  private ActivityPasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNum, @NonNull ImageView ivIsCanSee,
      @NonNull RelativeLayout rlIsCanSee, @NonNull TextView tv,
      @NonNull TextView tvForgetPassword, @NonNull CommonSubmitBtn tvLogin,
      @NonNull TextView tvToRegist) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.ivIsCanSee = ivIsCanSee;
    this.rlIsCanSee = rlIsCanSee;
    this.tv = tv;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvToRegist = tvToRegist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, comes back; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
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

      // Unlike the others, this ID is read from the com.hyphenate.easeui resource class rather
      // than the app's, so the layout's view must carry that ID value.
      id = com.hyphenate.easeui.R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      CommonSubmitBtn tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_to_regist;
      TextView tvToRegist = rootView.findViewById(id);
      if (tvToRegist == null) {
        break missingId;
      }

      // All nine views are non-null here; the LinearLayout cast is the last thing that can fail.
      return new ActivityPasswordLoginBinding((LinearLayout) rootView, cbAgreement, etPassword,
          etPhoneNum, ivIsCanSee, rlIsCanSee, tv, tvForgetPassword, tvLogin, tvToRegist);
    }
    // The message names the first ID in lookup order with no view, e.g. cb_agreement is reported
    // before tv_login if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
