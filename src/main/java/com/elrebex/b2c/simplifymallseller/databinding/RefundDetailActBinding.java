/*
 * Binds the refund_detail_act layout, rooted in a ConstraintLayout, to typed fields. These are
 * TextViews, plain Views, a Flow helper, a DrawableTextView and an included layout. inflate
 * creates the tree and passes its root to bind. bind resolves each view by ID in a fixed order and
 * only then calls the private constructor. The included layout is exposed as its own
 * LayoutBackTittleWhiteBinding rather than as a raw view. The first ID that cannot be found stops
 * binding with a NullPointerException naming that ID, so an instance never holds a null field.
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

public final class RefundDetailActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cutLine;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is still found and
   * checked by ID like any other child here.
   */
  @NonNull
  public final Flow flowOrderInfo;

  @NonNull
  public final TextView labelRefundApplyTime;

  @NonNull
  public final TextView labelRefundNum;

  @NonNull
  public final TextView labelRefundPrice;

  @NonNull
  public final TextView labelRefundStatus;

  @NonNull
  public final TextView labelRefundType;

  /**
   * Holds the binding of the included layout, not the included root view. That layout's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final DrawableTextView tvOrderDetail;

  @NonNull
  public final TextView tvRefundApplyTime;

  @NonNull
  public final TextView tvRefundCheck;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundPass;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final View vApplyRefund;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRefundCheck;

  @NonNull
  public final View vRefundPass;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RefundDetailActBinding(@NonNull ConstraintLayout rootView, @NonNull View cutLine,
      @NonNull Flow flowOrderInfo, @NonNull TextView labelRefundApplyTime,
      @NonNull TextView labelRefundNum, @NonNull TextView labelRefundPrice,
      @NonNull TextView labelRefundStatus, @NonNull TextView labelRefundType,
      @NonNull LayoutBackTittleWhiteBinding llBackTittleWhite, @NonNull TextView tvApplyRefund,
      @NonNull DrawableTextView tvOrderDetail, @NonNull TextView tvRefundApplyTime,
      @NonNull TextView tvRefundCheck, @NonNull TextView tvRefundNum,
      @NonNull TextView tvRefundPass, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRefundType, @NonNull View vApplyRefund,
      @NonNull View vLine, @NonNull View vRefundCheck, @NonNull View vRefundPass) {
    this.rootView = rootView;
    this.cutLine = cutLine;
    this.flowOrderInfo = flowOrderInfo;
    this.labelRefundApplyTime = labelRefundApplyTime;
    this.labelRefundNum = labelRefundNum;
    this.labelRefundPrice = labelRefundPrice;
    this.labelRefundStatus = labelRefundStatus;
    this.labelRefundType = labelRefundType;
    this.llBackTittleWhite = llBackTittleWhite;
    this.tvApplyRefund = tvApplyRefund;
    this.tvOrderDetail = tvOrderDetail;
    this.tvRefundApplyTime = tvRefundApplyTime;
    this.tvRefundCheck = tvRefundCheck;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundPass = tvRefundPass;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundType = tvRefundType;
    this.vApplyRefund = vApplyRefund;
    this.vLine = vLine;
    this.vRefundCheck = vRefundCheck;
    this.vRefundPass = vRefundPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the root is added afterwards. Passing true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.refund_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundDetailActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup assigns id first, so a null result can break out with id still
    // naming the missing view. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cut_line;
      View cutLine = rootView.findViewById(id);
      if (cutLine == null) {
        break missingId;
      }

      // Example: if cut_line is present but flow_order_info is missing, the break below leaves id
      // equal to R.id.flow_order_info and none of the later lookups run.
      id = R.id.flow_order_info;
      Flow flowOrderInfo = rootView.findViewById(id);
      if (flowOrderInfo == null) {
        break missingId;
      }

      id = R.id.label_refund_apply_time;
      TextView labelRefundApplyTime = rootView.findViewById(id);
      if (labelRefundApplyTime == null) {
        break missingId;
      }

      id = R.id.label_refund_num;
      TextView labelRefundNum = rootView.findViewById(id);
      if (labelRefundNum == null) {
        break missingId;
      }

      id = R.id.label_refund_price;
      TextView labelRefundPrice = rootView.findViewById(id);
      if (labelRefundPrice == null) {
        break missingId;
      }

      id = R.id.label_refund_status;
      TextView labelRefundStatus = rootView.findViewById(id);
      if (labelRefundStatus == null) {
        break missingId;
      }

      id = R.id.label_refund_type;
      TextView labelRefundType = rootView.findViewById(id);
      if (labelRefundType == null) {
        break missingId;
      }

      id = R.id.ll_back_tittle_white;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked here.
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      // Builds the nested binding from the included root. Any exception thrown while binding that
      // layout propagates from here, before the remaining lookups in this method run.
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      id = R.id.tv_apply_refund;
      TextView tvApplyRefund = rootView.findViewById(id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      DrawableTextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_refund_apply_time;
      TextView tvRefundApplyTime = rootView.findViewById(id);
      if (tvRefundApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_check;
      TextView tvRefundCheck = rootView.findViewById(id);
      if (tvRefundCheck == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = rootView.findViewById(id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_pass;
      TextView tvRefundPass = rootView.findViewById(id);
      if (tvRefundPass == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = rootView.findViewById(id);
      if (tvRefundType == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // arguments must follow the constructor's parameter order, and many adjacent parameters are
      // TextViews that the compiler cannot tell apart if swapped.
      return new RefundDetailActBinding((ConstraintLayout) rootView, cutLine, flowOrderInfo,
          labelRefundApplyTime, labelRefundNum, labelRefundPrice, labelRefundStatus,
          labelRefundType, binding_llBackTittleWhite, tvApplyRefund, tvOrderDetail,
          tvRefundApplyTime, tvRefundCheck, tvRefundNum, tvRefundPass, tvRefundPrice,
          tvRefundStatus, tvRefundType, vApplyRefund, vLine, vRefundCheck, vRefundPass);
    }
    // getResourceName turns the numeric ID left in id into its readable resource name for the
    // message. It throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
