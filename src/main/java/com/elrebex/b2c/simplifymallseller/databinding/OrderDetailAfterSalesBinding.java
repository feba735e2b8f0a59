/*
 * Binds the order_detail_after_sales layout, rooted in a ConstraintLayout, to one Flow and
 * nineteen TextViews. inflate creates the view tree and passes its root to bind. bind makes twenty
 * id lookups in a fixed order and stops at the first miss with a NullPointerException naming that
 * id. Otherwise it builds the binding in one constructor call, after which every public field is
 * final and non-null.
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

public final class OrderDetailAfterSalesBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only non-TextView child field, and bind looks it up first.
   */
  @NonNull
  public final Flow flowOrderAfterSales;

  /**
   * The six tvApplyRefund* value fields come from ids with the same snake_case names,
   * tv_apply_refund_accept_reason through tv_apply_refund_time.
   */
  @NonNull
  public final TextView tvApplyRefundAcceptReason;

  @NonNull
  public final TextView tvApplyRefundAcceptStatus;

  @NonNull
  public final TextView tvApplyRefundAcceptTime;

  @NonNull
  public final TextView tvApplyRefundAcceptor;

  @NonNull
  public final TextView tvApplyRefundReason;

  @NonNull
  public final TextView tvApplyRefundTime;

  /**
   * The three cancellation value fields follow the refund ones in both field order and lookup
   * order.
   */
  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCanceller;

  /**
   * The tvLabel* fields are looked up on their own ids, and nothing here ties a label field to a
   * value field. Renaming one id breaks only the one lookup that uses it.
   */
  @NonNull
  public final TextView tvLabelApplyRefundAcceptReason;

  @NonNull
  public final TextView tvLabelApplyRefundAcceptStatus;

  @NonNull
  public final TextView tvLabelApplyRefundAcceptTime;

  @NonNull
  public final TextView tvLabelApplyRefundAcceptor;

  @NonNull
  public final TextView tvLabelApplyRefundReason;

  @NonNull
  public final TextView tvLabelApplyRefundTime;

  @NonNull
  public final TextView tvLabelCancelReason;

  @NonNull
  public final TextView tvLabelCancelTime;

  @NonNull
  public final TextView tvLabelCanceller;

  /**
   * Looked up last, so its id is reported only when all nineteen other views exist.
   */
  @NonNull
  public final TextView tvOrderAfterSalesLabel;

  /**
   * Apart from the root and the Flow, all nineteen parameters are TextViews. Swapping two
   * arguments would compile and quietly bind the wrong views, so the order must match the
   * constructor call in bind.
   */
  private OrderDetailAfterSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowOrderAfterSales, @NonNull TextView tvApplyRefundAcceptReason,
      @NonNull TextView tvApplyRefundAcceptStatus, @NonNull TextView tvApplyRefundAcceptTime,
      @NonNull TextView tvApplyRefundAcceptor, @NonNull TextView tvApplyRefundReason,
      @NonNull TextView tvApplyRefundTime, @NonNull TextView tvCancelReason,
      @NonNull TextView tvCancelTime, @NonNull TextView tvCanceller,
      @NonNull TextView tvLabelApplyRefundAcceptReason,
      @NonNull TextView tvLabelApplyRefundAcceptStatus,
      @NonNull TextView tvLabelApplyRefundAcceptTime,
      @NonNull TextView tvLabelApplyRefundAcceptor, @NonNull TextView tvLabelApplyRefundReason,
      @NonNull TextView tvLabelApplyRefundTime, @NonNull TextView tvLabelCancelReason,
      @NonNull TextView tvLabelCancelTime, @NonNull TextView tvLabelCanceller,
      @NonNull TextView tvOrderAfterSalesLabel) {
    // Each parameter is stored once in a final field. Adding a view needs a field, a parameter, an
    // assignment, a lookup in bind, and an argument at the matching position in the call.
    this.rootView = rootView;
    this.flowOrderAfterSales = flowOrderAfterSales;
    this.tvApplyRefundAcceptReason = tvApplyRefundAcceptReason;
    this.tvApplyRefundAcceptStatus = tvApplyRefundAcceptStatus;
    this.tvApplyRefundAcceptTime = tvApplyRefundAcceptTime;
    this.tvApplyRefundAcceptor = tvApplyRefundAcceptor;
    this.tvApplyRefundReason = tvApplyRefundReason;
    this.tvApplyRefundTime = tvApplyRefundTime;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelTime = tvCancelTime;
    this.tvCanceller = tvCanceller;
    this.tvLabelApplyRefundAcceptReason = tvLabelApplyRefundAcceptReason;
    this.tvLabelApplyRefundAcceptStatus = tvLabelApplyRefundAcceptStatus;
    this.tvLabelApplyRefundAcceptTime = tvLabelApplyRefundAcceptTime;
    this.tvLabelApplyRefundAcceptor = tvLabelApplyRefundAcceptor;
    this.tvLabelApplyRefundReason = tvLabelApplyRefundReason;
    this.tvLabelApplyRefundTime = tvLabelApplyRefundTime;
    this.tvLabelCancelReason = tvLabelCancelReason;
    this.tvLabelCancelTime = tvLabelCancelTime;
    this.tvLabelCanceller = tvLabelCanceller;
    this.tvOrderAfterSalesLabel = tvOrderAfterSalesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout attributes meant for a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. This keeps the returned view as this layout's
    // root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.order_detail_after_sales, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailAfterSalesBinding bind(@NonNull View rootView) {
    // The only record of progress through the twenty lookups, which lets one throw site report
    // whichever lookup failed.
    int id;
    missingId: {
      // Checked first: a layout missing both the flow and any TextView reports
      // flow_order_after_sales.
      id = R.id.flow_order_after_sales;
      Flow flowOrderAfterSales = rootView.findViewById(id);
      if (flowOrderAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_accept_reason;
      TextView tvApplyRefundAcceptReason = rootView.findViewById(id);
      if (tvApplyRefundAcceptReason == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_accept_status;
      TextView tvApplyRefundAcceptStatus = rootView.findViewById(id);
      if (tvApplyRefundAcceptStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_accept_time;
      TextView tvApplyRefundAcceptTime = rootView.findViewById(id);
      if (tvApplyRefundAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_acceptor;
      TextView tvApplyRefundAcceptor = rootView.findViewById(id);
      if (tvApplyRefundAcceptor == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_reason;
      TextView tvApplyRefundReason = rootView.findViewById(id);
      if (tvApplyRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund_time;
      TextView tvApplyRefundTime = rootView.findViewById(id);
      if (tvApplyRefundTime == null) {
        break missingId;
      }

      // The cancellation lookups run after all six refund value lookups. If tv_apply_refund_time
      // is also missing, that id is reported instead.
      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = rootView.findViewById(id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      TextView tvCancelTime = rootView.findViewById(id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_canceller;
      TextView tvCanceller = rootView.findViewById(id);
      if (tvCanceller == null) {
        break missingId;
      }

      // Label lookups begin only after all nine value views have been found.
      id = R.id.tv_label_apply_refund_accept_reason;
      TextView tvLabelApplyRefundAcceptReason = rootView.findViewById(id);
      if (tvLabelApplyRefundAcceptReason == null) {
        break missingId;
      }

      id = R.id.tv_label_apply_refund_accept_status;
      TextView tvLabelApplyRefundAcceptStatus = rootView.findViewById(id);
      if (tvLabelApplyRefundAcceptStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_apply_refund_accept_time;
      TextView tvLabelApplyRefundAcceptTime = rootView.findViewById(id);
      if (tvLabelApplyRefundAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_label_apply_refund_acceptor;
      TextView tvLabelApplyRefundAcceptor = rootView.findViewById(id);
      if (tvLabelApplyRefundAcceptor == null) {
        break missingId;
      }

      id = R.id.tv_label_apply_refund_reason;
      TextView tvLabelApplyRefundReason = rootView.findViewById(id);
      if (tvLabelApplyRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_label_apply_refund_time;
      TextView tvLabelApplyRefundTime = rootView.findViewById(id);
      if (tvLabelApplyRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_label_cancel_reason;
      TextView tvLabelCancelReason = rootView.findViewById(id);
      if (tvLabelCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_label_cancel_time;
      TextView tvLabelCancelTime = rootView.findViewById(id);
      if (tvLabelCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_label_canceller;
      TextView tvLabelCanceller = rootView.findViewById(id);
      if (tvLabelCanceller == null) {
        break missingId;
      }

      id = R.id.tv_order_after_sales_label;
      TextView tvOrderAfterSalesLabel = rootView.findViewById(id);
      if (tvOrderAfterSalesLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new OrderDetailAfterSalesBinding((ConstraintLayout) rootView, flowOrderAfterSales,
          tvApplyRefundAcceptReason, tvApplyRefundAcceptStatus, tvApplyRefundAcceptTime,
          tvApplyRefundAcceptor, tvApplyRefundReason, tvApplyRefundTime, tvCancelReason,
          tvCancelTime, tvCanceller, tvLabelApplyRefundAcceptReason,
          tvLabelApplyRefundAcceptStatus, tvLabelApplyRefundAcceptTime, tvLabelApplyRefundAcceptor,
          tvLabelApplyRefundReason, tvLabelApplyRefundTime, tvLabelCancelReason, tvLabelCancelTime,
          tvLabelCanceller, tvOrderAfterSalesLabel);
    }
    // getResourceName builds the full package:type/entry name for the message. It can throw
    // Resources.NotFoundException instead if the id does not belong to this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
