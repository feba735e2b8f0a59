/*
 * Wraps the pick-up settings screen layout, with a ConstraintLayout root and sixteen child views.
 * These are a back icon, a status-bar placeholder view, a Flow helper, label texts, an edit
 * button, time value texts, and name, telephone and address fields of a drawable-text class from a
 * shared UI module. The views are inflated or handed to bind, which looks up each child by id in
 * field order. Any view that is missing stops the lookup, and its resource name goes into a
 * NullPointerException. Once built, the binding only exposes the found views through public final
 * fields and the root through getRoot.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class ShopPickSettingActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View barrierStatusBar;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. Here it is found by
   * id like any other child and needs no special handling.
   */
  @NonNull
  public final Flow flowSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelAppointmentTime;

  @NonNull
  public final TextView labelPickSetting;

  @NonNull
  public final TextView labelPickTime;

  @NonNull
  public final TextView labelProductTime;

  @NonNull
  public final View lineAddress;

  /**
   * findViewById is generic, so the cast to DrawableTextView happens on assignment in bind. If the
   * layout puts a different class at this id, bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final DrawableTextView tvAddress;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final DrawableTextView tvName;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvPrepareTime;

  @NonNull
  public final DrawableTextView tvTel;

  private ShopPickSettingActBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barrierStatusBar, @NonNull Flow flowSetting, @NonNull ImageView ivBack,
      @NonNull TextView label, @NonNull TextView labelAppointmentTime,
      @NonNull TextView labelPickSetting, @NonNull TextView labelPickTime,
      @NonNull TextView labelProductTime, @NonNull View lineAddress,
      @NonNull DrawableTextView tvAddress, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvEdit, @NonNull DrawableTextView tvName, @NonNull TextView tvPickTime,
      @NonNull TextView tvPrepareTime, @NonNull DrawableTextView tvTel) {
    this.rootView = rootView;
    this.barrierStatusBar = barrierStatusBar;
    this.flowSetting = flowSetting;
    this.ivBack = ivBack;
    this.label = label;
    this.labelAppointmentTime = labelAppointmentTime;
    this.labelPickSetting = labelPickSetting;
    this.labelPickTime = labelPickTime;
    this.labelProductTime = labelProductTime;
    this.lineAddress = lineAddress;
    this.tvAddress = tvAddress;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPickTime = tvPickTime;
    this.tvPrepareTime = tvPrepareTime;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPickSettingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPickSettingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the root view, not the parent, is
    // returned. When requested, the view is then attached with LayoutParams already derived from
    // the parent.
    View root = inflater.inflate(R.layout.shop_pick_setting_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPickSettingActBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field declaration order. With several views missing, the error names the
      // earliest one, for example barrier_status_bar ahead of tv_tel.
      id = R.id.barrier_status_bar;
      View barrierStatusBar = rootView.findViewById(id);
      if (barrierStatusBar == null) {
        break missingId;
      }

      id = R.id.flow_setting;
      Flow flowSetting = rootView.findViewById(id);
      if (flowSetting == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_appointment_time;
      TextView labelAppointmentTime = rootView.findViewById(id);
      if (labelAppointmentTime == null) {
        break missingId;
      }

      id = R.id.label_pick_setting;
      TextView labelPickSetting = rootView.findViewById(id);
      if (labelPickSetting == null) {
        break missingId;
      }

      id = R.id.label_pick_time;
      TextView labelPickTime = rootView.findViewById(id);
      if (labelPickTime == null) {
        break missingId;
      }

      id = R.id.label_product_time;
      TextView labelProductTime = rootView.findViewById(id);
      if (labelProductTime == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = rootView.findViewById(id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      DrawableTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DrawableTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = rootView.findViewById(id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_prepare_time;
      TextView tvPrepareTime = rootView.findViewById(id);
      if (tvPrepareTime == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      DrawableTextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many of them share
      // the type TextView or View, so swapping two would still compile but bind the wrong view to
      // a field.
      return new ShopPickSettingActBinding((ConstraintLayout) rootView, barrierStatusBar,
          flowSetting, ivBack, label, labelAppointmentTime, labelPickSetting, labelPickTime,
          labelProductTime, lineAddress, tvAddress, tvAppointmentTime, tvEdit, tvName, tvPickTime,
          tvPrepareTime, tvTel);
    }
    // getResourceName turns the numeric id into its resource entry name, so the failure names the
    // view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
