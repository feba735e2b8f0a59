/*
 * Wraps the fund_manage_act layout so callers reach its fifteen child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads lead into bind, which finds each
 * required view under the root and calls the private constructor only when every one is present. A
 * missing view ends bind with a NullPointerException that names its id. getRoot returns the root
 * ConstraintLayout for the caller to set as content or attach elsewhere. The binding holds no
 * state beyond these view references, so each instance is tied to the one view tree it was built
 * from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class FundManageActBinding implements ViewBinding {
  /**
   * Root of the tree that bind searched. It is kept private and reachable only through getRoot,
   * whose return type is the concrete ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View barrierStatusBar;

  /**
   * Flow, the Guideline below and Layer are ConstraintLayout helpers that place or group other
   * children of the same root. bind finds them by id like any ordinary child.
   */
  @NonNull
  public final Flow flowOperate;

  @NonNull
  public final Guideline guideW50;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DrawableTextView labelFundDetail;

  @NonNull
  public final TextView labelIncomeNum;

  @NonNull
  public final DrawableTextView labelRefundNum;

  @NonNull
  public final TextView labelTodayIncome;

  @NonNull
  public final DrawableTextView labelWithdrawManage;

  @NonNull
  public final DrawableTextView labelWithdrawRecord;

  @NonNull
  public final Layer layerBalance;

  @NonNull
  public final TextView textIncomeNum;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so instances can only come from bind, after every argument has been checked non-null.
   */
  private FundManageActBinding(@NonNull ConstraintLayout rootView, @NonNull View barrierStatusBar,
      @NonNull Flow flowOperate, @NonNull Guideline guideW50, @NonNull ImageView ivBack,
      @NonNull DrawableTextView labelFundDetail, @NonNull TextView labelIncomeNum,
      @NonNull DrawableTextView labelRefundNum, @NonNull TextView labelTodayIncome,
      @NonNull DrawableTextView labelWithdrawManage, @NonNull DrawableTextView labelWithdrawRecord,
      @NonNull Layer layerBalance, @NonNull TextView textIncomeNum, @NonNull TextView tvRefundNum,
      @NonNull TextView tvTodayIncome, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.barrierStatusBar = barrierStatusBar;
    this.flowOperate = flowOperate;
    this.guideW50 = guideW50;
    this.ivBack = ivBack;
    this.labelFundDetail = labelFundDetail;
    this.labelIncomeNum = labelIncomeNum;
    this.labelRefundNum = labelRefundNum;
    this.labelTodayIncome = labelTodayIncome;
    this.labelWithdrawManage = labelWithdrawManage;
    this.labelWithdrawRecord = labelWithdrawRecord;
    this.layerBalance = layerBalance;
    this.textIncomeNum = textIncomeNum;
    this.tvRefundNum = tvRefundNum;
    this.tvTodayIncome = tvTodayIncome;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static FundManageActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundManageActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent can still supply layout params for
    // the root while the add is done explicitly below. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fund_manage_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static FundManageActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still holding the
    // failing id. If iv_back is absent, for example, the three views before it are found and then
    // dropped, and the message names iv_back. The order of lookups therefore decides which missing
    // view is reported first.
    missingId: {
      id = R.id.barrier_status_bar;
      View barrierStatusBar = rootView.findViewById(id);
      if (barrierStatusBar == null) {
        break missingId;
      }

      id = R.id.flow_operate;
      Flow flowOperate = rootView.findViewById(id);
      if (flowOperate == null) {
        break missingId;
      }

      id = R.id.guideW50;
      Guideline guideW50 = rootView.findViewById(id);
      if (guideW50 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_fund_detail;
      DrawableTextView labelFundDetail = rootView.findViewById(id);
      if (labelFundDetail == null) {
        break missingId;
      }

      id = R.id.label_income_num;
      TextView labelIncomeNum = rootView.findViewById(id);
      if (labelIncomeNum == null) {
        break missingId;
      }

      id = R.id.label_refund_num;
      DrawableTextView labelRefundNum = rootView.findViewById(id);
      if (labelRefundNum == null) {
        break missingId;
      }

      id = R.id.label_today_income;
      TextView labelTodayIncome = rootView.findViewById(id);
      if (labelTodayIncome == null) {
        break missingId;
      }

      id = R.id.label_withdraw_manage;
      DrawableTextView labelWithdrawManage = rootView.findViewById(id);
      if (labelWithdrawManage == null) {
        break missingId;
      }

      id = R.id.label_withdraw_record;
      DrawableTextView labelWithdrawRecord = rootView.findViewById(id);
      if (labelWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.layer_balance;
      Layer layerBalance = rootView.findViewById(id);
      if (layerBalance == null) {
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

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FundManageActBinding((ConstraintLayout) rootView, barrierStatusBar, flowOperate,
          guideW50, ivBack, labelFundDetail, labelIncomeNum, labelRefundNum, labelTodayIncome,
          labelWithdrawManage, labelWithdrawRecord, layerBalance, textIncomeNum, tvRefundNum,
          tvTodayIncome, tvWithdraw);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with
    // id/iv_back in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
