/*
 * Holds typed references to the 27 child views of the order_list_rv_item layout, so callers can
 * use them without repeated lookups. The static inflate methods build the layout and pass its root
 * to bind. bind looks up every required id in a fixed order and builds the instance only when all
 * of them are found. If any id is absent, bind throws a NullPointerException naming the first one
 * it missed, so a layout that drifts from these fields fails when it is bound rather than later
 * through a null field.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class OrderListRvItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers get the concrete root type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Flow and Layer are ConstraintLayout helper objects rather than drawn content, yet
   * bind requires them just like the visible views.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierSelf;

  @NonNull
  public final Flow flowGoods;

  @NonNull
  public final Flow flowOperate;

  /**
   * Each of the four image slots, ivGoods0 through ivGoods3, has its own id, and bind fails unless
   * the layout contains all four.
   */
  @NonNull
  public final ImageView ivGoods0;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivGoods3;

  @NonNull
  public final Layer layerOrder;

  @NonNull
  public final Layer layerSelf;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvGoods0Name;

  @NonNull
  public final TextView tvGoods0Specs;

  @NonNull
  public final TextView tvGoodsFinish;

  /**
   * Declared as DrawableTextView, so the tv_link element must be that class or a subclass; a plain
   * TextView there makes the assignment in bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final DrawableTextView tvLink;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvSelfTime;

  @NonNull
  public final DrawableTextView tvTotal;

  @NonNull
  public final Space vBottom;

  private OrderListRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierSelf, @NonNull Flow flowGoods,
      @NonNull Flow flowOperate, @NonNull ImageView ivGoods0, @NonNull ImageView ivGoods1,
      @NonNull ImageView ivGoods2, @NonNull ImageView ivGoods3, @NonNull Layer layerOrder,
      @NonNull Layer layerSelf, @NonNull TextView tvAgree, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvDelOrder, @NonNull TextView tvGoods0Name, @NonNull TextView tvGoods0Specs,
      @NonNull TextView tvGoodsFinish, @NonNull DrawableTextView tvLink,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPrice, @NonNull TextView tvRefuse,
      @NonNull TextView tvScan, @NonNull TextView tvSelf, @NonNull TextView tvSelfTime,
      @NonNull DrawableTextView tvTotal, @NonNull Space vBottom) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierSelf = barrierSelf;
    this.flowGoods = flowGoods;
    this.flowOperate = flowOperate;
    this.ivGoods0 = ivGoods0;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.layerOrder = layerOrder;
    this.layerSelf = layerSelf;
    this.tvAgree = tvAgree;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDelOrder = tvDelOrder;
    this.tvGoods0Name = tvGoods0Name;
    this.tvGoods0Specs = tvGoods0Specs;
    this.tvGoodsFinish = tvGoodsFinish;
    this.tvLink = tvLink;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvRefuse = tvRefuse;
    this.tvScan = tvScan;
    this.tvSelf = tvSelf;
    this.tvSelfTime = tvSelfTime;
    this.tvTotal = tvTotal;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, and the
   * caller must add the returned root to a container.
   */
  @NonNull
  public static OrderListRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the inflated root, and bind must receive the root. Passing parent still lets the inflater
    // create layout params that suit it.
    View root = inflater.inflate(R.layout.order_list_rv_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose root is a ConstraintLayout, not only on one from
   * inflate. findViewById also matches rootView itself, so an id placed on the root would satisfy
   * a lookup.
   */
  @NonNull
  public static OrderListRvItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one id is ever reported. For example, if both
      // tv_agree and v_bottom were absent, the message would name tv_agree and v_bottom would
      // never be checked.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_self;
      Barrier barrierSelf = rootView.findViewById(id);
      if (barrierSelf == null) {
        break missingId;
      }

      id = R.id.flow_goods;
      Flow flowGoods = rootView.findViewById(id);
      if (flowGoods == null) {
        break missingId;
      }

      id = R.id.flow_operate;
      Flow flowOperate = rootView.findViewById(id);
      if (flowOperate == null) {
        break missingId;
      }

      id = R.id.iv_goods0;
      ImageView ivGoods0 = rootView.findViewById(id);
      if (ivGoods0 == null) {
        break missingId;
      }

      id = R.id.iv_goods1;
      ImageView ivGoods1 = rootView.findViewById(id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_goods2;
      ImageView ivGoods2 = rootView.findViewById(id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.iv_goods3;
      ImageView ivGoods3 = rootView.findViewById(id);
      if (ivGoods3 == null) {
        break missingId;
      }

      id = R.id.layer_order;
      Layer layerOrder = rootView.findViewById(id);
      if (layerOrder == null) {
        break missingId;
      }

      id = R.id.layer_self;
      Layer layerSelf = rootView.findViewById(id);
      if (layerSelf == null) {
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

      id = R.id.tv_del_order;
      TextView tvDelOrder = rootView.findViewById(id);
      if (tvDelOrder == null) {
        break missingId;
      }

      id = R.id.tv_goods0_name;
      TextView tvGoods0Name = rootView.findViewById(id);
      if (tvGoods0Name == null) {
        break missingId;
      }

      id = R.id.tv_goods0_specs;
      TextView tvGoods0Specs = rootView.findViewById(id);
      if (tvGoods0Specs == null) {
        break missingId;
      }

      id = R.id.tv_goods_finish;
      TextView tvGoodsFinish = rootView.findViewById(id);
      if (tvGoodsFinish == null) {
        break missingId;
      }

      id = R.id.tv_link;
      DrawableTextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_self_time;
      TextView tvSelfTime = rootView.findViewById(id);
      if (tvSelfTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      DrawableTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      Space vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new OrderListRvItemBinding((ConstraintLayout) rootView, barrierBottom, barrierSelf,
          flowGoods, flowOperate, ivGoods0, ivGoods1, ivGoods2, ivGoods3, layerOrder, layerSelf,
          tvAgree, tvCancelOrder, tvDelOrder, tvGoods0Name, tvGoods0Specs, tvGoodsFinish, tvLink,
          tvOrderDetail, tvOrderStatus, tvOrderTime, tvPrice, tvRefuse, tvScan, tvSelf, tvSelfTime,
          tvTotal, vBottom);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // When inflate attached the root before calling bind, the root stays in the parent even though
    // no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
