/*
 * Wraps the staff_detail_act layout in typed references so callers can reach its button, service
 * switch, service label and three input rows without looking them up again. Both inflate methods
 * funnel into bind, which looks up every required view in a fixed order and throws, naming the
 * first one it cannot find. The job, name and tel rows are each wrapped in a
 * StaffInviteItemBinding, so their inner views are reached as lJob.et, lName.tvTitle and so on.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class StaffDetailActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Each row binding starts its lookups at its own row root. That keeps the inner ids shared by
   * all three rows apart, whereas a lookup from the outer root would return only the first match.
   */
  @NonNull
  public final StaffInviteItemBinding lJob;

  @NonNull
  public final StaffInviteItemBinding lName;

  @NonNull
  public final RelativeLayout lService;

  @NonNull
  public final StaffInviteItemBinding lTel;

  @NonNull
  public final SwitchCompat switchService;

  @NonNull
  public final TextView tvService;

  private StaffDetailActBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull StaffInviteItemBinding lJob, @NonNull StaffInviteItemBinding lName,
      @NonNull RelativeLayout lService, @NonNull StaffInviteItemBinding lTel,
      @NonNull SwitchCompat switchService, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btn = btn;
    this.lJob = lJob;
    this.lName = lName;
    this.lService = lService;
    this.lTel = lTel;
    this.switchService = switchService;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The root
   * is always inflated unattached, so parent only lends its layout parameters during inflation.
   */
  @NonNull
  public static StaffDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.staff_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffDetailActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. If both l_name and tv_service are missing, for example, the message names l_name,
    // because it is checked first.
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
      // If this included row lacks its own et or tv_title view, the nested bind throws here and
      // reports that inner id instead.
      StaffInviteItemBinding binding_lJob = StaffInviteItemBinding.bind(lJob);

      id = R.id.l_name;
      View lName = rootView.findViewById(id);
      if (lName == null) {
        break missingId;
      }
      StaffInviteItemBinding binding_lName = StaffInviteItemBinding.bind(lName);

      id = R.id.l_service;
      RelativeLayout lService = rootView.findViewById(id);
      if (lService == null) {
        break missingId;
      }

      id = R.id.l_tel;
      View lTel = rootView.findViewById(id);
      if (lTel == null) {
        break missingId;
      }
      StaffInviteItemBinding binding_lTel = StaffInviteItemBinding.bind(lTel);

      id = R.id.switch_service;
      SwitchCompat switchService = rootView.findViewById(id);
      if (switchService == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StaffDetailActBinding((LinearLayout) rootView, btn, binding_lJob, binding_lName,
          lService, binding_lTel, switchService, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
