/*
 * Ties the views of R.layout.activity_setting to typed fields. Both inflate overloads build the
 * tree and pass its root to bind, which looks up all eleven child ids once. If any id is absent,
 * bind throws; otherwise it calls the private constructor. Callers then read the public final
 * fields instead of searching the tree again, and getRoot returns the LinearLayout root that bind
 * received.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlUserPrivacy;

  @NonNull
  public final RelativeLayout setAlwaysMeetProblem;

  @NonNull
  public final RelativeLayout setRlAboutUs;

  @NonNull
  public final RelativeLayout setRlCheckVersion;

  @NonNull
  public final RelativeLayout setRlCleanCache;

  @NonNull
  public final RelativeLayout setRlSuggestion;

  @NonNull
  public final TextView tvCatchSize;

  @NonNull
  public final TextView tvNewVersion;

  /**
   * Private, so the only way in is bind, which null-checks every view before calling it; no field
   * is ever null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull LinearLayout llAccountSecurity, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlUserPrivacy, @NonNull RelativeLayout setAlwaysMeetProblem,
      @NonNull RelativeLayout setRlAboutUs, @NonNull RelativeLayout setRlCheckVersion,
      @NonNull RelativeLayout setRlCleanCache, @NonNull RelativeLayout setRlSuggestion,
      @NonNull TextView tvCatchSize, @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llAccountSecurity = llAccountSecurity;
    this.rlAgreement = rlAgreement;
    this.rlUserPrivacy = rlUserPrivacy;
    this.setAlwaysMeetProblem = setAlwaysMeetProblem;
    this.setRlAboutUs = setRlAboutUs;
    this.setRlCheckVersion = setRlCheckVersion;
    this.setRlCleanCache = setRlCleanCache;
    this.setRlSuggestion = setRlSuggestion;
    this.tvCatchSize = tvCatchSize;
    this.tvNewVersion = tvNewVersion;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root's
   * class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build LayoutParams for the root, so the root's layout_
   * attributes are not applied at inflation.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive LayoutParams from the
    // parent's type. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the error
      // names the first of them in that order.
      id = R.id.btn_logout;
      // findViewById checks rootView itself and its descendants. A match of another class throws
      // ClassCastException at this assignment instead of reaching the null check.
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_account_security;
      LinearLayout llAccountSecurity = rootView.findViewById(id);
      if (llAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_user_privacy;
      RelativeLayout rlUserPrivacy = rootView.findViewById(id);
      if (rlUserPrivacy == null) {
        break missingId;
      }

      id = R.id.set_always_meet_problem;
      RelativeLayout setAlwaysMeetProblem = rootView.findViewById(id);
      if (setAlwaysMeetProblem == null) {
        break missingId;
      }

      id = R.id.set_rl_about_us;
      RelativeLayout setRlAboutUs = rootView.findViewById(id);
      if (setRlAboutUs == null) {
        break missingId;
      }

      id = R.id.set_rl_check_version;
      RelativeLayout setRlCheckVersion = rootView.findViewById(id);
      if (setRlCheckVersion == null) {
        break missingId;
      }

      id = R.id.set_rl_clean_cache;
      RelativeLayout setRlCleanCache = rootView.findViewById(id);
      if (setRlCleanCache == null) {
        break missingId;
      }

      id = R.id.set_rl_suggestion;
      RelativeLayout setRlSuggestion = rootView.findViewById(id);
      if (setRlSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_catch_size;
      TextView tvCatchSize = rootView.findViewById(id);
      if (tvCatchSize == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, llAccountSecurity,
          rlAgreement, rlUserPrivacy, setAlwaysMeetProblem, setRlAboutUs, setRlCheckVersion,
          setRlCleanCache, setRlSuggestion, tvCatchSize, tvNewVersion);
    }
    // Reached only by a break, so id is the lookup that came back null. Example: if every view
    // through set_rl_suggestion is found but tv_catch_size is not, the resource name has the form
    // package:id/tv_catch_size and ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
