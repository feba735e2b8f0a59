/*
 * Binds the main_home_head2 layout, a ConstraintLayout root, into 27 typed child references: a
 * Barrier, three Flows, a Layer, a DrawableTextView, three image views and eighteen text views.
 * Both inflate overloads lead into bind, which resolves every id in the same order as the fields
 * are declared and stops at the first null. For that view it throws a NullPointerException with
 * the resource name. Only when all 27 lookups succeed does it cast the root and call the private
 * constructor.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class MainHomeHead2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Flow and Layer are ConstraintLayout helper widgets, but they are Views in the
   * hierarchy, so findViewById returns them like ordinary children, and a layout that drops one of
   * them makes bind throw.
   */
  @NonNull
  public final Barrier barrierShopInfo;

  @NonNull
  public final Flow flowGoods;

  @NonNull
  public final Flow flowOrder;

  @NonNull
  public final Flow flowShop;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final DrawableTextView ivLocal;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final Layer layerBusiness;

  /**
   * Each of the eighteen TextView fields from here on is bound from the id that matches its name
   * in snake case, for example tvShopName from tv_shop_name.
   */
  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvDaiBeiHuo;

  @NonNull
  public final TextView tvFundFlow;

  @NonNull
  public final TextView tvOrderManager;

  @NonNull
  public final TextView tvSaoMaQuHuo;

  @NonNull
  public final TextView tvShangJiaZhong;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopManagement;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNotice;

  @NonNull
  public final TextView tvShopOpeningTime;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvStaffManagement;

  @NonNull
  public final TextView tvTitleGoods;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final TextView tvTitleShop;

  @NonNull
  public final TextView tvTuiKuanShenQing;

  @NonNull
  public final TextView tvWeiShangJia;

  private MainHomeHead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierShopInfo, @NonNull Flow flowGoods, @NonNull Flow flowOrder,
      @NonNull Flow flowShop, @NonNull ImageView ivDot, @NonNull DrawableTextView ivLocal,
      @NonNull ImageView ivRight, @NonNull ImageView ivShopImg, @NonNull Layer layerBusiness,
      @NonNull TextView tvAddGoods, @NonNull TextView tvDaiBeiHuo, @NonNull TextView tvFundFlow,
      @NonNull TextView tvOrderManager, @NonNull TextView tvSaoMaQuHuo,
      @NonNull TextView tvShangJiaZhong, @NonNull TextView tvShopDesc,
      @NonNull TextView tvShopManagement, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNotice, @NonNull TextView tvShopOpeningTime,
      @NonNull TextView tvShopStatus, @NonNull TextView tvStaffManagement,
      @NonNull TextView tvTitleGoods, @NonNull TextView tvTitleOrder, @NonNull TextView tvTitleShop,
      @NonNull TextView tvTuiKuanShenQing, @NonNull TextView tvWeiShangJia) {
    // Fields are final and assigned once, so a binding keeps pointing at the views of the
    // hierarchy it was built from, even if that hierarchy is later detached.
    this.rootView = rootView;
    this.barrierShopInfo = barrierShopInfo;
    this.flowGoods = flowGoods;
    this.flowOrder = flowOrder;
    this.flowShop = flowShop;
    this.ivDot = ivDot;
    this.ivLocal = ivLocal;
    this.ivRight = ivRight;
    this.ivShopImg = ivShopImg;
    this.layerBusiness = layerBusiness;
    this.tvAddGoods = tvAddGoods;
    this.tvDaiBeiHuo = tvDaiBeiHuo;
    this.tvFundFlow = tvFundFlow;
    this.tvOrderManager = tvOrderManager;
    this.tvSaoMaQuHuo = tvSaoMaQuHuo;
    this.tvShangJiaZhong = tvShangJiaZhong;
    this.tvShopDesc = tvShopDesc;
    this.tvShopManagement = tvShopManagement;
    this.tvShopName = tvShopName;
    this.tvShopNotice = tvShopNotice;
    this.tvShopOpeningTime = tvShopOpeningTime;
    this.tvShopStatus = tvShopStatus;
    this.tvStaffManagement = tvStaffManagement;
    this.tvTitleGoods = tvTitleGoods;
    this.tvTitleOrder = tvTitleOrder;
    this.tvTitleShop = tvTitleShop;
    this.tvTuiKuanShenQing = tvTuiKuanShenQing;
    this.tvWeiShangJia = tvWeiShangJia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeHead2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root's own layout_ attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_home_head2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same view whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static MainHomeHead2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception.
    int id;
    // The label lets any failed check jump straight to the throw below, while the found views stay
    // in scope only inside the block.
    missingId: {
      // Each lookup searches the root's hierarchy, so ids should be unique within this layout;
      // with duplicates, findViewById returns the first match it reaches.
      id = R.id.barrier_shop_info;
      Barrier barrierShopInfo = rootView.findViewById(id);
      if (barrierShopInfo == null) {
        break missingId;
      }

      id = R.id.flow_goods;
      Flow flowGoods = rootView.findViewById(id);
      if (flowGoods == null) {
        break missingId;
      }

      id = R.id.flow_order;
      Flow flowOrder = rootView.findViewById(id);
      if (flowOrder == null) {
        break missingId;
      }

      id = R.id.flow_shop;
      Flow flowShop = rootView.findViewById(id);
      if (flowShop == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_local;
      // The generic findViewById casts to DrawableTextView on assignment, so a view of another
      // class at iv_local throws ClassCastException instead of the missing-view message.
      DrawableTextView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      ImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.layer_business;
      Layer layerBusiness = rootView.findViewById(id);
      if (layerBusiness == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      TextView tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_dai_bei_huo;
      TextView tvDaiBeiHuo = rootView.findViewById(id);
      if (tvDaiBeiHuo == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow;
      TextView tvFundFlow = rootView.findViewById(id);
      if (tvFundFlow == null) {
        break missingId;
      }

      id = R.id.tv_order_manager;
      TextView tvOrderManager = rootView.findViewById(id);
      if (tvOrderManager == null) {
        break missingId;
      }

      id = R.id.tv_sao_ma_qu_huo;
      TextView tvSaoMaQuHuo = rootView.findViewById(id);
      if (tvSaoMaQuHuo == null) {
        break missingId;
      }

      id = R.id.tv_shang_jia_zhong;
      TextView tvShangJiaZhong = rootView.findViewById(id);
      if (tvShangJiaZhong == null) {
        break missingId;
      }

      id = R.id.tv_shop_desc;
      TextView tvShopDesc = rootView.findViewById(id);
      if (tvShopDesc == null) {
        break missingId;
      }

      id = R.id.tv_shop_management;
      TextView tvShopManagement = rootView.findViewById(id);
      if (tvShopManagement == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Example: if tv_shop_notice were absent, every lookup through tv_shop_name succeeds, id
      // becomes R.id.tv_shop_notice, and findViewById returns null. The break then leaves the
      // block, and the thrown message ends with that id's package:id/name string.
      id = R.id.tv_shop_notice;
      TextView tvShopNotice = rootView.findViewById(id);
      if (tvShopNotice == null) {
        break missingId;
      }

      id = R.id.tv_shop_opening_time;
      TextView tvShopOpeningTime = rootView.findViewById(id);
      if (tvShopOpeningTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = rootView.findViewById(id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.tv_staff_management;
      TextView tvStaffManagement = rootView.findViewById(id);
      if (tvStaffManagement == null) {
        break missingId;
      }

      id = R.id.tv_title_goods;
      TextView tvTitleGoods = rootView.findViewById(id);
      if (tvTitleGoods == null) {
        break missingId;
      }

      id = R.id.tv_title_order;
      TextView tvTitleOrder = rootView.findViewById(id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      id = R.id.tv_title_shop;
      TextView tvTitleShop = rootView.findViewById(id);
      if (tvTitleShop == null) {
        break missingId;
      }

      id = R.id.tv_tui_kuan_shen_qing;
      TextView tvTuiKuanShenQing = rootView.findViewById(id);
      if (tvTuiKuanShenQing == null) {
        break missingId;
      }

      // Last check; reaching the return below means none of the 27 lookups came back null.
      id = R.id.tv_wei_shang_jia;
      TextView tvWeiShangJia = rootView.findViewById(id);
      if (tvWeiShangJia == null) {
        break missingId;
      }

      // The root cast is left until here, so a root that is not a ConstraintLayout is detected
      // only after all 27 lookups succeed.
      return new MainHomeHead2Binding((ConstraintLayout) rootView, barrierShopInfo, flowGoods,
          flowOrder, flowShop, ivDot, ivLocal, ivRight, ivShopImg, layerBusiness, tvAddGoods,
          tvDaiBeiHuo, tvFundFlow, tvOrderManager, tvSaoMaQuHuo, tvShangJiaZhong, tvShopDesc,
          tvShopManagement, tvShopName, tvShopNotice, tvShopOpeningTime, tvShopStatus,
          tvStaffManagement, tvTitleGoods, tvTitleOrder, tvTitleShop, tvTuiKuanShenQing,
          tvWeiShangJia);
    }
    // id is always one of the R.id constants set above, so getResourceName resolves it to a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
