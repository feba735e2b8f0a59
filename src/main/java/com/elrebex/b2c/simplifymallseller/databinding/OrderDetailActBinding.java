/*
 * Binds the order_detail_act layout, rooted in a ConstraintLayout, to nine typed views: an
 * ImageView, a RecyclerView, a Flow, a plain View and five TextViews. inflate creates the view
 * tree and delegates to bind. bind searches the root and its descendants by id, in the same order
 * as the fields, and throws naming the first id it cannot find. The binding only stores references
 * and changes no view state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class OrderDetailActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under barrier_status_bar is accepted with no type
   * check.
   */
  @NonNull
  public final View barrierStatusBar;

  /**
   * Flow is a ConstraintLayout helper, but bind looks it up by id exactly like the drawn views.
   */
  @NonNull
  public final Flow flowOperate;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager, so the caller must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvGoodsFinish;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvScan;

  /**
   * Nine of the ten parameters after the root are View subclasses, and five of them are TextViews,
   * so argument order must match the call in bind exactly. Swapped TextViews would still compile.
   */
  private OrderDetailActBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barrierStatusBar, @NonNull Flow flowOperate, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAgree,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvGoodsFinish,
      @NonNull TextView tvRefuse, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.barrierStatusBar = barrierStatusBar;
    this.flowOperate = flowOperate;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvAgree = tvAgree;
    this.tvCancelOrder = tvCancelOrder;
    this.tvGoodsFinish = tvGoodsFinish;
    this.tvRefuse = tvRefuse;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below so bind always receives
    // this layout's root.
    View root = inflater.inflate(R.layout.order_detail_act, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailActBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_goods_finish;
      TextView tvGoodsFinish = rootView.findViewById(id);
      if (tvGoodsFinish == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root of another type therefore passes
      // every lookup and then fails here with ClassCastException.
      return new OrderDetailActBinding((ConstraintLayout) rootView, barrierStatusBar, flowOperate,
          ivBack, recyclerView, tvAgree, tvCancelOrder, tvGoodsFinish, tvRefuse, tvScan);
    }
    // Only the first missing id is reported. If both iv_back and tv_scan are absent, the message
    // names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
