/*
 * Binds the staff_invite_act layout, which holds a button and three input rows for job, name and
 * tel, to typed fields. Inflating or binding an existing root both end in bind. bind checks each
 * view in turn and throws with the resource name of the first one absent. Each row becomes its own
 * StaffInviteItemBinding, so its text field and title are read through that nested object rather
 * than from this root.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class StaffInviteActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * The three rows reuse the same inner ids, so reach their fields through these nested bindings,
   * for example lTel.et, to get the view belonging to that row.
   */
  @NonNull
  public final StaffInviteItemBinding lJob;

  @NonNull
  public final StaffInviteItemBinding lName;

  @NonNull
  public final StaffInviteItemBinding lTel;

  private StaffInviteActBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull StaffInviteItemBinding lJob, @NonNull StaffInviteItemBinding lName,
      @NonNull StaffInviteItemBinding lTel) {
    this.rootView = rootView;
    this.btn = btn;
    this.lJob = lJob;
    this.lName = lName;
    this.lTel = lTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffInviteActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffInviteActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and is then added by hand only if asked. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.staff_invite_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffInviteActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn, l_job, l_name, l_tel. The first missing one stops the block, and only that
    // id is reported.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.l_job;
      View lJob = rootView.findViewById(id);
      if (lJob == null) {
        break missingId;
      }
      StaffInviteItemBinding binding_lJob = StaffInviteItemBinding.bind(lJob);

      id = R.id.l_name;
      View lName = rootView.findViewById(id);
      if (lName == null) {
        break missingId;
      }
      StaffInviteItemBinding binding_lName = StaffInviteItemBinding.bind(lName);

      id = R.id.l_tel;
      View lTel = rootView.findViewById(id);
      if (lTel == null) {
        break missingId;
      }
      StaffInviteItemBinding binding_lTel = StaffInviteItemBinding.bind(lTel);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new StaffInviteActBinding((LinearLayout) rootView, btn, binding_lJob, binding_lName,
          binding_lTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
