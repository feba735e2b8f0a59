/*
 * Binds the views of the order_detail_info layout into one object whose public final fields hold a
 * Flow and twelve TextViews, so callers reach them without doing their own lookups. Either inflate
 * overload builds the view tree from that layout and hands its root to bind. bind finds each view
 * by id in a fixed order and passes them all to the private constructor. bind also works on a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout holding every id. If any id is
 * absent, no binding is made and a NullPointerException names the first missing id.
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

public final class OrderDetailInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by the constructor, which bind calls after every lookup has returned a non-null view,
   * so these fields are never null once an instance exists.
   */
  @NonNull
  public final Flow flowOrderInfo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLabelCreateTime;

  @NonNull
  public final TextView tvLabelNum;

  @NonNull
  public final TextView tvLabelPayMethod;

  @NonNull
  public final TextView tvLabelPayTime;

  @NonNull
  public final TextView tvLabelTel;

  @NonNull
  public final TextView tvOrderAfterSalesLabel;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so bind is the only way to get an instance; it stores the views as given without
   * further checks.
   */
  private OrderDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowOrderInfo,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLabelCreateTime,
      @NonNull TextView tvLabelNum, @NonNull TextView tvLabelPayMethod,
      @NonNull TextView tvLabelPayTime, @NonNull TextView tvLabelTel,
      @NonNull TextView tvOrderAfterSalesLabel, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumCopy, @NonNull TextView tvPayMethod,
      @NonNull TextView tvPayTime, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.flowOrderInfo = flowOrderInfo;
    this.tvCreateTime = tvCreateTime;
    this.tvLabelCreateTime = tvLabelCreateTime;
    this.tvLabelNum = tvLabelNum;
    this.tvLabelPayMethod = tvLabelPayMethod;
    this.tvLabelPayTime = tvLabelPayTime;
    this.tvLabelTel = tvLabelTel;
    this.tvOrderAfterSalesLabel = tvOrderAfterSalesLabel;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvPayMethod = tvPayMethod;
    this.tvPayTime = tvPayTime;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the parent to the inflater only for layout params and always with attach false, then
   * adds the root itself when attachToParent is true; in that case parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static OrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView; a view missing anywhere below the root, or a root
   * that is not a ConstraintLayout, stops the binding.
   */
  @NonNull
  public static OrderDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup, so when a lookup fails it still holds the id that could not
      // be found.
      id = R.id.flow_order_info;
      Flow flowOrderInfo = rootView.findViewById(id);
      if (flowOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_label_create_time;
      TextView tvLabelCreateTime = rootView.findViewById(id);
      if (tvLabelCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_label_num;
      TextView tvLabelNum = rootView.findViewById(id);
      if (tvLabelNum == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_method;
      TextView tvLabelPayMethod = rootView.findViewById(id);
      if (tvLabelPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_time;
      TextView tvLabelPayTime = rootView.findViewById(id);
      if (tvLabelPayTime == null) {
        break missingId;
      }

      id = R.id.tv_label_tel;
      TextView tvLabelTel = rootView.findViewById(id);
      if (tvLabelTel == null) {
        break missingId;
      }

      id = R.id.tv_order_after_sales_label;
      TextView tvOrderAfterSalesLabel = rootView.findViewById(id);
      if (tvOrderAfterSalesLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_copy;
      TextView tvOrderNumCopy = rootView.findViewById(id);
      if (tvOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast fails with a ClassCastException
      // if the root is some other view type.
      return new OrderDetailInfoBinding((ConstraintLayout) rootView, flowOrderInfo, tvCreateTime,
          tvLabelCreateTime, tvLabelNum, tvLabelPayMethod, tvLabelPayTime, tvLabelTel,
          tvOrderAfterSalesLabel, tvOrderNum, tvOrderNumCopy, tvPayMethod, tvPayTime, tvTel);
    }
    // Turns the numeric id into its resource name, of the form package:id/tv_tel when only that
    // view is absent, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
