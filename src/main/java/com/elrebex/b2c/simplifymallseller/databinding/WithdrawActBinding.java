/*
 * Binds the withdraw_act layout, a ConstraintLayout root with seventeen identified children. One
 * of those children is an included header, which is stored as its own LayoutBackTittleWhiteBinding
 * instead of as a raw View. Both inflate overloads end in bind, which looks up each id in order,
 * stops at the first missing one and throws a NullPointerException carrying its resource name.
 * Only when every lookup succeeds does bind call the private constructor, so every public field of
 * a returned instance is non-null.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class WithdrawActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Space fields arrange the layout rather than show content. They are still required,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierExplain;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView labelUnit;

  @NonNull
  public final TextView labelWithdraw;

  @NonNull
  public final Layer layerWithdraw;

  /**
   * Holds the nested binding built from the view found under ll_back_tittle_white, not that view
   * itself.
   */
  @NonNull
  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  @NonNull
  public final Space spaceUnit;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainEdit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final DrawableTextView tvWay;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final Space underTips;

  /**
   * Receives the header binding already built, so the constructor itself only stores references
   * and performs no lookup.
   */
  private WithdrawActBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierExplain, @NonNull EditText etMoney, @NonNull ImageView ivClear,
      @NonNull TextView labelUnit, @NonNull TextView labelWithdraw, @NonNull Layer layerWithdraw,
      @NonNull LayoutBackTittleWhiteBinding llBackTittleWhite, @NonNull Space spaceUnit,
      @NonNull TextView tvAll, @NonNull TextView tvExplain, @NonNull TextView tvExplainEdit,
      @NonNull TextView tvHint, @NonNull TextView tvTips, @NonNull DrawableTextView tvWay,
      @NonNull TextView tvWithdraw, @NonNull Space underTips) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierExplain = barrierExplain;
    this.etMoney = etMoney;
    this.ivClear = ivClear;
    this.labelUnit = labelUnit;
    this.labelWithdraw = labelWithdraw;
    this.layerWithdraw = layerWithdraw;
    this.llBackTittleWhite = llBackTittleWhite;
    this.spaceUnit = spaceUnit;
    this.tvAll = tvAll;
    this.tvExplain = tvExplain;
    this.tvExplainEdit = tvExplainEdit;
    this.tvHint = tvHint;
    this.tvTips = tvTips;
    this.tvWay = tvWay;
    this.tvWithdraw = tvWithdraw;
    this.underTips = underTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes are
   * not applied.
   */
  @NonNull
  public static WithdrawActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the layout root, not the parent, comes back and
    // reaches bind. Attaching is done separately below.
    View root = inflater.inflate(R.layout.withdraw_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If both et_money and tv_all are missing, id holds R.id.et_money at
   * the break, so the message names only et_money.
   */
  @NonNull
  public static WithdrawActBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_explain;
      Barrier barrierExplain = rootView.findViewById(id);
      if (barrierExplain == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.label_unit;
      TextView labelUnit = rootView.findViewById(id);
      if (labelUnit == null) {
        break missingId;
      }

      id = R.id.label_withdraw;
      TextView labelWithdraw = rootView.findViewById(id);
      if (labelWithdraw == null) {
        break missingId;
      }

      id = R.id.layer_withdraw;
      Layer layerWithdraw = rootView.findViewById(id);
      if (layerWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_back_tittle_white;
      // Looked up as a plain View because only its presence is checked here. Its contents are
      // handled by the nested bind that follows.
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      // Called after the null check, so the nested bind never receives null. id still holds
      // R.id.ll_back_tittle_white while it runs.
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      id = R.id.space_unit;
      Space spaceUnit = rootView.findViewById(id);
      if (spaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_edit;
      TextView tvExplainEdit = rootView.findViewById(id);
      if (tvExplainEdit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // This id is camelCase, unlike its neighbours. The R.id name must match the id in the layout
      // exactly, so renaming either side breaks this lookup.
      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_way;
      DrawableTextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.under_tips;
      Space underTips = rootView.findViewById(id);
      if (underTips == null) {
        break missingId;
      }

      // The header goes in as binding_llBackTittleWhite, the nested binding, in the slot the
      // constructor declares for it.
      return new WithdrawActBinding((ConstraintLayout) rootView, barrier, barrierExplain, etMoney,
          ivClear, labelUnit, labelWithdraw, layerWithdraw, binding_llBackTittleWhite, spaceUnit,
          tvAll, tvExplain, tvExplainEdit, tvHint, tvTips, tvWay, tvWithdraw, underTips);
    }
    // Runs only after a break, turning the kept id into its package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
