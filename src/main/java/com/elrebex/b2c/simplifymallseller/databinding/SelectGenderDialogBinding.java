/*
 * Wraps the gender-choice dialog layout: a LinearLayout root with cancel, female and male text
 * buttons. Callers either inflate the layout, optionally attaching it to a parent, or bind a view
 * that already exists. bind looks up the three buttons in that order and stops at the first
 * missing one, turning its id into a resource name for the NullPointerException message. The
 * binding sets no listeners or text; it only hands the views to its holder.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class SelectGenderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnMale;

  /**
   * The constructor is private, so every instance comes from bind, which has already confirmed
   * that all three buttons exist.
   */
  private SelectGenderDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnFemale, @NonNull TextView btnMale) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_gender_dialog, parent, false);
    // parent is marked @Nullable, but this branch uses it directly, so attachToParent set to true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenderDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_female;
      TextView btnFemale = rootView.findViewById(id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      TextView btnMale = rootView.findViewById(id);
      if (btnMale == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all three lookups have succeeded, so a wrong
      // root type is reported as ClassCastException rather than as a missing view.
      return new SelectGenderDialogBinding((LinearLayout) rootView, btnCancel, btnFemale, btnMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
