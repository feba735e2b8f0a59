/*
 * Wraps the pick-time settings dialog layout: a ConstraintLayout root, a Flow helper, label texts
 * and four drawable-text value fields for appointment time, pick start and end, and prepare time,
 * plus a save button. inflate creates the view unattached, attaches it if asked, and passes it to
 * bind. bind checks each of the eleven children in field order. The first missing child ends the
 * search, and its resource name is thrown in a NullPointerException. The binding holds these views
 * only; reading or saving their values is left to the caller.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class ShopPickSettingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper found by id here like the other children. No special
   * ordering applies to it.
   */
  @NonNull
  public final Flow flowSetting;

  @NonNull
  public final TextView labelAppointmentTime;

  @NonNull
  public final TextView labelPickTimeEnd;

  @NonNull
  public final TextView labelPickTimeStart;

  @NonNull
  public final TextView labelProductTime;

  @NonNull
  public final TextView labelTitle;

  /**
   * The four value fields are DrawableTextView, while labelTitle and tvSave are plain TextView.
   * bind assigns each lookup straight to its declared type, so a view of the wrong class at one of
   * these ids throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvAppointmentTime;

  @NonNull
  public final DrawableTextView tvPickTimeEnd;

  @NonNull
  public final DrawableTextView tvPickTimeStart;

  @NonNull
  public final DrawableTextView tvPrepareTime;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, so only bind creates instances, after every child lookup has
   * succeeded.
   */
  private ShopPickSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowSetting, @NonNull TextView labelAppointmentTime,
      @NonNull TextView labelPickTimeEnd, @NonNull TextView labelPickTimeStart,
      @NonNull TextView labelProductTime, @NonNull TextView labelTitle,
      @NonNull DrawableTextView tvAppointmentTime, @NonNull DrawableTextView tvPickTimeEnd,
      @NonNull DrawableTextView tvPickTimeStart, @NonNull DrawableTextView tvPrepareTime,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flowSetting = flowSetting;
    this.labelAppointmentTime = labelAppointmentTime;
    this.labelPickTimeEnd = labelPickTimeEnd;
    this.labelPickTimeStart = labelPickTimeStart;
    this.labelProductTime = labelProductTime;
    this.labelTitle = labelTitle;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvPickTimeEnd = tvPickTimeEnd;
    this.tvPickTimeStart = tvPickTimeStart;
    this.tvPrepareTime = tvPrepareTime;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPickSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPickSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the layout root. addView then attaches
    // it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_pick_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPickSettingDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order. If flow_setting and tv_save are both absent, the message names
      // flow_setting.
      id = R.id.flow_setting;
      Flow flowSetting = rootView.findViewById(id);
      if (flowSetting == null) {
        break missingId;
      }

      id = R.id.label_appointment_time;
      TextView labelAppointmentTime = rootView.findViewById(id);
      if (labelAppointmentTime == null) {
        break missingId;
      }

      id = R.id.label_pick_time_end;
      TextView labelPickTimeEnd = rootView.findViewById(id);
      if (labelPickTimeEnd == null) {
        break missingId;
      }

      id = R.id.label_pick_time_start;
      TextView labelPickTimeStart = rootView.findViewById(id);
      if (labelPickTimeStart == null) {
        break missingId;
      }

      id = R.id.label_product_time;
      TextView labelProductTime = rootView.findViewById(id);
      if (labelProductTime == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      DrawableTextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_pick_time_end;
      DrawableTextView tvPickTimeEnd = rootView.findViewById(id);
      if (tvPickTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_pick_time_start;
      DrawableTextView tvPickTimeStart = rootView.findViewById(id);
      if (tvPickTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_prepare_time;
      DrawableTextView tvPrepareTime = rootView.findViewById(id);
      if (tvPrepareTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Several parameters share the types TextView and DrawableTextView, so argument order alone
      // decides which view lands in which field; a swap would compile silently.
      return new ShopPickSettingDialogBinding((ConstraintLayout) rootView, flowSetting,
          labelAppointmentTime, labelPickTimeEnd, labelPickTimeStart, labelProductTime, labelTitle,
          tvAppointmentTime, tvPickTimeEnd, tvPickTimeStart, tvPrepareTime, tvSave);
    }
    // id holds the last id set before the break, which is the missing view's id, and it is turned
    // into its resource entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
