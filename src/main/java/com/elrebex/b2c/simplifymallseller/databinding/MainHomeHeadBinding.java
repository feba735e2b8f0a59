/*
 * Binds the shop home header layout's views to typed fields. inflate adds the layout into a parent
 * the caller supplies, then runs bind over that parent. bind looks up each of the twenty child
 * views by id in a fixed order and builds the holder only when all of them are present. The parent
 * itself becomes the root that getRoot returns, so the header adds children to an existing
 * container instead of having a root view of its own. The lookup stops at the first absent view,
 * and bind throws a NullPointerException naming it by resource name.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class MainHomeHeadBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. It is not a view
   * inflated from the layout itself, so getRoot hands back that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final DrawableTextView ivLocal;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final Space spaceCenter;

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
  public final TextView tvTuiKuanShenQing;

  @NonNull
  public final TextView tvWeiShangJia;

  private MainHomeHeadBinding(@NonNull View rootView, @NonNull ImageView ivDot,
      @NonNull DrawableTextView ivLocal, @NonNull ImageView ivRight, @NonNull ImageView ivShopImg,
      @NonNull Space spaceCenter, @NonNull TextView tvAddGoods, @NonNull TextView tvDaiBeiHuo,
      @NonNull TextView tvFundFlow, @NonNull TextView tvOrderManager,
      @NonNull TextView tvSaoMaQuHuo, @NonNull TextView tvShangJiaZhong,
      @NonNull TextView tvShopDesc, @NonNull TextView tvShopManagement,
      @NonNull TextView tvShopName, @NonNull TextView tvShopNotice,
      @NonNull TextView tvShopOpeningTime, @NonNull TextView tvShopStatus,
      @NonNull TextView tvStaffManagement, @NonNull TextView tvTuiKuanShenQing,
      @NonNull TextView tvWeiShangJia) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivLocal = ivLocal;
    this.ivRight = ivRight;
    this.ivShopImg = ivShopImg;
    this.spaceCenter = spaceCenter;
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
    this.tvTuiKuanShenQing = tvTuiKuanShenQing;
    this.tvWeiShangJia = tvWeiShangJia;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this has no attach flag and no one-argument form. The layout is
   * always added to the parent, so parent is mandatory.
   */
  @NonNull
  public static MainHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so this check fails with a message
    // naming the argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is ignored because the lookups below go through parent.
    inflater.inflate(R.layout.main_home_head, parent);
    // Binding runs over the whole parent, so findViewById also sees any other children parent
    // already had. The first view in the tree with a matching id is the one bound.
    return bind(parent);
  }

  @NonNull
  public static MainHomeHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, for the error message below.
    int id;
    missingId: {
      // Unlike every other lookup here, this id is read from com.luck.picture.lib.R instead of the
      // app's own R class.
      id = com.luck.picture.lib.R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      // Each check breaks out at the first absent view, so later views are never looked up and
      // only one missing id is reported. The order of these blocks decides which one.
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_local;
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

      id = R.id.space_center;
      Space spaceCenter = rootView.findViewById(id);
      if (spaceCenter == null) {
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

      id = R.id.tv_tui_kuan_shen_qing;
      TextView tvTuiKuanShenQing = rootView.findViewById(id);
      if (tvTuiKuanShenQing == null) {
        break missingId;
      }

      id = R.id.tv_wei_shang_jia;
      TextView tvWeiShangJia = rootView.findViewById(id);
      if (tvWeiShangJia == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The arguments must stay in the
      // constructor's parameter order: many share the TextView type, so a swap would still
      // compile.
      return new MainHomeHeadBinding(rootView, ivDot, ivLocal, ivRight, ivShopImg, spaceCenter,
          tvAddGoods, tvDaiBeiHuo, tvFundFlow, tvOrderManager, tvSaoMaQuHuo, tvShangJiaZhong,
          tvShopDesc, tvShopManagement, tvShopName, tvShopNotice, tvShopOpeningTime, tvShopStatus,
          tvStaffManagement, tvTuiKuanShenQing, tvWeiShangJia);
    }
    // Only reached through a break, so id holds the failing lookup. getResourceName turns it into
    // the package:type/entry form; for example, a missing tv_fund_flow yields a message ending in
    // id/tv_fund_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
