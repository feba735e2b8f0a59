/*
 * Wraps the inflated today_turnover_act layout and holds a direct reference to its
 * ConstraintLayout root and to each of its thirteen identified child views. Callers either inflate
 * the layout through one of the two inflate overloads, both of which end in bind, or hand an
 * already inflated view to bind. bind looks up every id in a fixed order and calls the private
 * constructor only when all of them are found. A returned instance therefore has every public
 * field non-null, and no later lookup is needed. A missing id ends in a NullPointerException that
 * names that id.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class TodayTurnoverActBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the passed view to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class found under barrier_status_bar without a
   * narrowing cast.
   */
  @NonNull
  public final View barrierStatusBar;

  /**
   * bind assigns the generic result of findViewById to a Flow variable, so a view of another class
   * under flow_operate throws ClassCastException at the assignment rather than being treated as
   * missing.
   */
  @NonNull
  public final Flow flowOperate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DrawableTextView labelAuth;

  @NonNull
  public final DrawableTextView labelFundManage;

  @NonNull
  public final TextView labelIncomeNum;

  @NonNull
  public final DrawableTextView labelRecord;

  @NonNull
  public final TextView labelRefundNum;

  @NonNull
  public final DrawableTextView labelTodayIncome;

  @NonNull
  public final Layer layerTurnover;

  @NonNull
  public final TextView textIncomeNum;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvTodayIncome;

  /**
   * Private, so instances come only from bind after each argument has been checked against null.
   * It stores references and does no lookup of its own.
   */
  private TodayTurnoverActBinding(@NonNull ConstraintLayout rootView, @NonNull View barrierStatusBar,
      @NonNull Flow flowOperate, @NonNull ImageView ivBack, @NonNull DrawableTextView labelAuth,
      @NonNull DrawableTextView labelFundManage, @NonNull TextView labelIncomeNum,
      @NonNull DrawableTextView labelRecord, @NonNull TextView labelRefundNum,
      @NonNull DrawableTextView labelTodayIncome, @NonNull Layer layerTurnover,
      @NonNull TextView textIncomeNum, @NonNull TextView tvRefundNum,
      @NonNull TextView tvTodayIncome) {
    this.rootView = rootView;
    this.barrierStatusBar = barrierStatusBar;
    this.flowOperate = flowOperate;
    this.ivBack = ivBack;
    this.labelAuth = labelAuth;
    this.labelFundManage = labelFundManage;
    this.labelIncomeNum = labelIncomeNum;
    this.labelRecord = labelRecord;
    this.labelRefundNum = labelRefundNum;
    this.labelTodayIncome = labelTodayIncome;
    this.layerTurnover = layerTurnover;
    this.textIncomeNum = textIncomeNum;
    this.tvRefundNum = tvRefundNum;
    this.tvTodayIncome = tvTodayIncome;
  }

  /**
   * Returns the same view that bind received, narrowed from the View of the interface to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_
   * attributes against and drops them. The result is not attached anywhere.
   */
  @NonNull
  public static TodayTurnoverActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout params, and inflation never attaches to it.
   * With attachToRoot true, LayoutInflater would return the parent, and bind would then search and
   * cast the wrong view.
   */
  @NonNull
  public static TodayTurnoverActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_turnover_act, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the written order, so when several are missing the message names only
   * the first. Example: barrier_status_bar is present and flow_operate is absent, so id holds
   * R.id.flow_operate at the break and the message ends with its name in package:id/flow_operate
   * form.
   */
  @NonNull
  public static TodayTurnoverActBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.barrier_status_bar;
      // findViewById also matches rootView itself and searches all of its descendants, not only
      // its direct children.
      View barrierStatusBar = rootView.findViewById(id);
      if (barrierStatusBar == null) {
        break missingId;
      }

      id = R.id.flow_operate;
      Flow flowOperate = rootView.findViewById(id);
      if (flowOperate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_auth;
      DrawableTextView labelAuth = rootView.findViewById(id);
      if (labelAuth == null) {
        break missingId;
      }

      id = R.id.label_fund_manage;
      DrawableTextView labelFundManage = rootView.findViewById(id);
      if (labelFundManage == null) {
        break missingId;
      }

      id = R.id.label_income_num;
      TextView labelIncomeNum = rootView.findViewById(id);
      if (labelIncomeNum == null) {
        break missingId;
      }

      id = R.id.label_record;
      DrawableTextView labelRecord = rootView.findViewById(id);
      if (labelRecord == null) {
        break missingId;
      }

      id = R.id.label_refund_num;
      TextView labelRefundNum = rootView.findViewById(id);
      if (labelRefundNum == null) {
        break missingId;
      }

      id = R.id.label_today_income;
      DrawableTextView labelTodayIncome = rootView.findViewById(id);
      if (labelTodayIncome == null) {
        break missingId;
      }

      id = R.id.layer_turnover;
      Layer layerTurnover = rootView.findViewById(id);
      if (layerTurnover == null) {
        break missingId;
      }

      id = R.id.text_income_num;
      TextView textIncomeNum = rootView.findViewById(id);
      if (textIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = rootView.findViewById(id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = rootView.findViewById(id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new TodayTurnoverActBinding((ConstraintLayout) rootView, barrierStatusBar, flowOperate,
          ivBack, labelAuth, labelFundManage, labelIncomeNum, labelRecord, labelRefundNum,
          labelTodayIncome, layerTurnover, textIncomeNum, tvRefundNum, tvTodayIncome);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:id/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
