/*
 * Gives typed access to the views of the activity_modify_password layout. inflate builds the view
 * tree and hands its root to bind, which looks up seven child views by ID in a fixed order and
 * stores them in final fields. If any lookup returns null, bind stops at the first missing view
 * and throws a NullPointerException with that ID's resource name, so a binding object exists only
 * when every view was found.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
  /**
   * Same view that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivIsCanSee;

  @NonNull
  public final RelativeLayout rlIsCanSee;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull ImageView ivIsCanSee,
      @NonNull RelativeLayout rlIsCanSee, @NonNull TextView tvComplete,
      @NonNull TextView tvGetCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivIsCanSee = ivIsCanSee;
    this.rlIsCanSee = rlIsCanSee;
    this.tvComplete = tvComplete;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs for its cast and lookups; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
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

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etCode, etPassword,
          ivIsCanSee, rlIsCanSee, tvComplete, tvGetCode, tvPhone);
    }
    // id still holds the ID of the lookup that failed, e.g. if et_code was found but et_password
    // was not, the message names et_password's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
