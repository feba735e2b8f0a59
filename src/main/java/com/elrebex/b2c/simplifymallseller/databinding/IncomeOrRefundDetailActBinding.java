/*
 * Gives typed access to the views of the income_or_refund_detail_act layout. The root is a
 * LinearLayout holding order-info labels and values, a Flow helper, a RecyclerView and an embedded
 * back-title bar. Callers either inflate the layout through one of the inflate methods or hand an
 * already inflated root to bind. Both paths end in bind, which looks up every required view by ID
 * and builds the object only when all of them are found. The embedded bar is exposed as its own
 * LayoutBackTittleWhiteBinding rather than as a plain View, so its children are reached through
 * that object.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class IncomeOrRefundDetailActBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast when passing it to setContentView or addView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cutLine;

  @NonNull
  public final Flow flowOrderInfo;

  @NonNull
  public final TextView labelOrderNum;

  @NonNull
  public final TextView labelPayStatus;

  @NonNull
  public final TextView labelPayType;

  @NonNull
  public final TextView labelTransactionNum;

  @NonNull
  public final TextView labelTransactionTime;

  /**
   * Not a View but the binding of the included bar, built in bind from the view found under
   * ll_back_tittle_white.
   */
  @NonNull
  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransactionNum;

  @NonNull
  public final TextView tvTransactionTime;

  /**
   * Private so that instances only come from bind, which passes each argument only after its
   * lookup returned non-null, so every public field is non-null.
   */
  private IncomeOrRefundDetailActBinding(@NonNull LinearLayout rootView, @NonNull View cutLine,
      @NonNull Flow flowOrderInfo, @NonNull TextView labelOrderNum,
      @NonNull TextView labelPayStatus, @NonNull TextView labelPayType,
      @NonNull TextView labelTransactionNum, @NonNull TextView labelTransactionTime,
      @NonNull LayoutBackTittleWhiteBinding llBackTittleWhite,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBackHome,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvTotal, @NonNull TextView tvTransactionNum,
      @NonNull TextView tvTransactionTime) {
    this.rootView = rootView;
    this.cutLine = cutLine;
    this.flowOrderInfo = flowOrderInfo;
    this.labelOrderNum = labelOrderNum;
    this.labelPayStatus = labelPayStatus;
    this.labelPayType = labelPayType;
    this.labelTransactionNum = labelTransactionNum;
    this.labelTransactionTime = labelTransactionTime;
    this.llBackTittleWhite = llBackTittleWhite;
    this.recyclerView = recyclerView;
    this.tvBackHome = tvBackHome;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvTotal = tvTotal;
    this.tvTransactionNum = tvTransactionNum;
    this.tvTransactionTime = tvTransactionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IncomeOrRefundDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeOrRefundDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed even when not attaching, so the inflater can build layout params
    // of the parent's type from the root's layout attributes; attaching is left to the next step.
    View root = inflater.inflate(R.layout.income_or_refund_detail_act, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeOrRefundDetailActBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing view; the
    // checks run in a fixed order and only the first absent view is reported.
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

      id = R.id.label_order_num;
      TextView labelOrderNum = rootView.findViewById(id);
      if (labelOrderNum == null) {
        break missingId;
      }

      id = R.id.label_pay_status;
      TextView labelPayStatus = rootView.findViewById(id);
      if (labelPayStatus == null) {
        break missingId;
      }

      id = R.id.label_pay_type;
      TextView labelPayType = rootView.findViewById(id);
      if (labelPayType == null) {
        break missingId;
      }

      id = R.id.label_transaction_num;
      TextView labelTransactionNum = rootView.findViewById(id);
      if (labelTransactionNum == null) {
        break missingId;
      }

      id = R.id.label_transaction_time;
      TextView labelTransactionTime = rootView.findViewById(id);
      if (labelTransactionTime == null) {
        break missingId;
      }

      // The view found here is the root of the included bar; LayoutBackTittleWhiteBinding.bind
      // wraps it before the remaining lookups run, so that binding is built even when a later
      // lookup still fails.
      id = R.id.ll_back_tittle_white;
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_transaction_num;
      TextView tvTransactionNum = rootView.findViewById(id);
      if (tvTransactionNum == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = rootView.findViewById(id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type fails here with
      // a ClassCastException, after all lookups have succeeded.
      return new IncomeOrRefundDetailActBinding((LinearLayout) rootView, cutLine, flowOrderInfo,
          labelOrderNum, labelPayStatus, labelPayType, labelTransactionNum, labelTransactionTime,
          binding_llBackTittleWhite, recyclerView, tvBackHome, tvOrderDetail, tvOrderNum,
          tvOrderStatus, tvPayStatus, tvPayType, tvTotal, tvTransactionNum, tvTransactionTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
