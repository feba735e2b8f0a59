/*
 * Binds the withdraw_detail_act layout, a ConstraintLayout root with twenty identified children.
 * These include an included header kept as a nested LayoutBackTittleWhiteBinding and several plain
 * View fields that bind checks only for presence. Both inflate overloads end in bind, which
 * searches the ids in a fixed order and throws a NullPointerException carrying the resource name
 * of the first missing one. Otherwise bind passes all found views to the private constructor. A
 * returned instance therefore has every field non-null, and callers read the public fields
 * directly instead of repeating lookups.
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

public final class WithdrawDetailActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields such as this one accept any view class under their id, because no narrowing
   * cast is applied to the result of findViewById.
   */
  @NonNull
  public final View cutLine;

  /**
   * Typed as Flow, so a view of another class under flow_order_info makes bind throw
   * ClassCastException at the assignment, not the NullPointerException used for missing ids.
   */
  @NonNull
  public final Flow flowOrderInfo;

  @NonNull
  public final TextView labelAccountReceived;

  @NonNull
  public final TextView labelSerialNum;

  @NonNull
  public final TextView labelWithdrawRemark;

  @NonNull
  public final TextView labelWithdrawTime;

  @NonNull
  public final TextView labelWithdrawValue;

  /**
   * Holds the binding wrapped around the view found under ll_back_tittle_white rather than the
   * view itself.
   */
  @NonNull
  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  @NonNull
  public final TextView tvAccountReceived;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvRefundCheck;

  @NonNull
  public final TextView tvRefundPass;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final TextView tvWithdrawRemark;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawValue;

  /**
   * vApplyRefund, vRefundCheck and vRefundPass are separate required ids from tvApplyRefund and
   * the other similarly named TextViews. Each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final View vApplyRefund;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRefundCheck;

  @NonNull
  public final View vRefundPass;

  /**
   * Private and reached only from bind, which has already null-checked every argument and built
   * the header binding.
   */
  private WithdrawDetailActBinding(@NonNull ConstraintLayout rootView, @NonNull View cutLine,
      @NonNull Flow flowOrderInfo, @NonNull TextView labelAccountReceived,
      @NonNull TextView labelSerialNum, @NonNull TextView labelWithdrawRemark,
      @NonNull TextView labelWithdrawTime, @NonNull TextView labelWithdrawValue,
      @NonNull LayoutBackTittleWhiteBinding llBackTittleWhite,
      @NonNull TextView tvAccountReceived, @NonNull TextView tvApplyRefund,
      @NonNull TextView tvRefundCheck, @NonNull TextView tvRefundPass,
      @NonNull TextView tvSerialNum, @NonNull TextView tvWithdrawRemark,
      @NonNull TextView tvWithdrawTime, @NonNull TextView tvWithdrawValue,
      @NonNull View vApplyRefund, @NonNull View vLine, @NonNull View vRefundCheck,
      @NonNull View vRefundPass) {
    this.rootView = rootView;
    this.cutLine = cutLine;
    this.flowOrderInfo = flowOrderInfo;
    this.labelAccountReceived = labelAccountReceived;
    this.labelSerialNum = labelSerialNum;
    this.labelWithdrawRemark = labelWithdrawRemark;
    this.labelWithdrawTime = labelWithdrawTime;
    this.labelWithdrawValue = labelWithdrawValue;
    this.llBackTittleWhite = llBackTittleWhite;
    this.tvAccountReceived = tvAccountReceived;
    this.tvApplyRefund = tvApplyRefund;
    this.tvRefundCheck = tvRefundCheck;
    this.tvRefundPass = tvRefundPass;
    this.tvSerialNum = tvSerialNum;
    this.tvWithdrawRemark = tvWithdrawRemark;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawValue = tvWithdrawValue;
    this.vApplyRefund = vApplyRefund;
    this.vLine = vLine;
    this.vRefundCheck = vRefundCheck;
    this.vRefundPass = vRefundPass;
  }

  /**
   * Returns the root view given to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. attachToParent true adds the root afterwards and needs a
   * non-null parent, because a null one throws at addView.
   */
  @NonNull
  public static WithdrawDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are twenty lookups in order. A layout missing only v_refund_pass passes nineteen checks,
   * then id holds R.id.v_refund_pass and the message names it. If cut_line were also missing, the
   * first check would break and only cut_line would be reported.
   */
  @NonNull
  public static WithdrawDetailActBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.cut_line;
      View cutLine = rootView.findViewById(id);
      if (cutLine == null) {
        break missingId;
      }

      id = R.id.flow_order_info;
      Flow flowOrderInfo = rootView.findViewById(id);
      if (flowOrderInfo == null) {
        break missingId;
      }

      id = R.id.label_account_received;
      TextView labelAccountReceived = rootView.findViewById(id);
      if (labelAccountReceived == null) {
        break missingId;
      }

      id = R.id.label_serial_num;
      TextView labelSerialNum = rootView.findViewById(id);
      if (labelSerialNum == null) {
        break missingId;
      }

      id = R.id.label_withdraw_remark;
      TextView labelWithdrawRemark = rootView.findViewById(id);
      if (labelWithdrawRemark == null) {
        break missingId;
      }

      id = R.id.label_withdraw_time;
      TextView labelWithdrawTime = rootView.findViewById(id);
      if (labelWithdrawTime == null) {
        break missingId;
      }

      id = R.id.label_withdraw_value;
      TextView labelWithdrawValue = rootView.findViewById(id);
      if (labelWithdrawValue == null) {
        break missingId;
      }

      id = R.id.ll_back_tittle_white;
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null. id is not changed for
      // it and still holds R.id.ll_back_tittle_white.
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      id = R.id.tv_account_received;
      TextView tvAccountReceived = rootView.findViewById(id);
      if (tvAccountReceived == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      TextView tvApplyRefund = rootView.findViewById(id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_check;
      TextView tvRefundCheck = rootView.findViewById(id);
      if (tvRefundCheck == null) {
        break missingId;
      }

      id = R.id.tv_refund_pass;
      TextView tvRefundPass = rootView.findViewById(id);
      if (tvRefundPass == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = rootView.findViewById(id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_remark;
      TextView tvWithdrawRemark = rootView.findViewById(id);
      if (tvWithdrawRemark == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = rootView.findViewById(id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_value;
      TextView tvWithdrawValue = rootView.findViewById(id);
      if (tvWithdrawValue == null) {
        break missingId;
      }

      id = R.id.v_apply_refund;
      View vApplyRefund = rootView.findViewById(id);
      if (vApplyRefund == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_refund_check;
      View vRefundCheck = rootView.findViewById(id);
      if (vRefundCheck == null) {
        break missingId;
      }

      id = R.id.v_refund_pass;
      View vRefundPass = rootView.findViewById(id);
      if (vRefundPass == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The cast requires the layout root to be
      // a ConstraintLayout.
      return new WithdrawDetailActBinding((ConstraintLayout) rootView, cutLine, flowOrderInfo,
          labelAccountReceived, labelSerialNum, labelWithdrawRemark, labelWithdrawTime,
          labelWithdrawValue, binding_llBackTittleWhite, tvAccountReceived, tvApplyRefund,
          tvRefundCheck, tvRefundPass, tvSerialNum, tvWithdrawRemark, tvWithdrawTime,
          tvWithdrawValue, vApplyRefund, vLine, vRefundCheck, vRefundPass);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
