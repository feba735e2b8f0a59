/*
 * Gives typed access to the thirteen child views of the goods_add_act layout, whose root is a
 * RelativeLayout. Both inflate overloads lead into bind, which looks up the children in a fixed
 * order under the root. It passes them to the private constructor only when every one is found.
 * The first absent id stops bind with a NullPointerException naming it. The fields are final
 * references into that one view tree, and getRoot returns its root.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class GoodsAddActBinding implements ViewBinding {
  /**
   * Root that bind searched and cast to RelativeLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Typed EditText like etName, so both fields offer the same text-input API.
   */
  @NonNull
  public final EditText evDetails;

  @NonNull
  public final FrameLayout framelayoutPhoto;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llGrounding;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llPreservation;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RecyclerView rvDetailMap;

  /**
   * Typed LinearLayout, not RecyclerView, so it offers only LinearLayout and ViewGroup methods.
   */
  @NonNull
  public final LinearLayout rvSpec;

  /**
   * Plain View, so callers get only View methods such as visibility and click listeners.
   */
  @NonNull
  public final View vAdd;

  /**
   * Private, so instances come only from bind, after each reference has been checked non-null.
   */
  private GoodsAddActBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull EditText evDetails, @NonNull FrameLayout framelayoutPhoto,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llAdd, @NonNull LinearLayout llGrounding,
      @NonNull LinearLayout llMap, @NonNull LinearLayout llPreservation,
      @NonNull LinearLayout llPreview, @NonNull RelativeLayout rlMap,
      @NonNull RecyclerView rvDetailMap, @NonNull LinearLayout rvSpec, @NonNull View vAdd) {
    this.rootView = rootView;
    this.etName = etName;
    this.evDetails = evDetails;
    this.framelayoutPhoto = framelayoutPhoto;
    this.ivSwitch = ivSwitch;
    this.llAdd = llAdd;
    this.llGrounding = llGrounding;
    this.llMap = llMap;
    this.llPreservation = llPreservation;
    this.llPreview = llPreview;
    this.rlMap = rlMap;
    this.rvDetailMap = rvDetailMap;
    this.rvSpec = rvSpec;
    this.vAdd = vAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static GoodsAddActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsAddActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root separately, so a given parent still supplies layout
    // params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.goods_add_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsAddActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, and id keeps the failing id. If ll_map
    // is missing, for example, the six views found before it are discarded and the message names
    // ll_map.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ev_details;
      EditText evDetails = rootView.findViewById(id);
      if (evDetails == null) {
        break missingId;
      }

      id = R.id.framelayout_photo;
      FrameLayout framelayoutPhoto = rootView.findViewById(id);
      if (framelayoutPhoto == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_grounding;
      LinearLayout llGrounding = rootView.findViewById(id);
      if (llGrounding == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_preservation;
      LinearLayout llPreservation = rootView.findViewById(id);
      if (llPreservation == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = rootView.findViewById(id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rv_detail_map;
      RecyclerView rvDetailMap = rootView.findViewById(id);
      if (rvDetailMap == null) {
        break missingId;
      }

      id = R.id.rv_spec;
      LinearLayout rvSpec = rootView.findViewById(id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.v_add;
      View vAdd = rootView.findViewById(id);
      if (vAdd == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout. Any other root fails here with a
      // ClassCastException instead of the missing-view error.
      return new GoodsAddActBinding((RelativeLayout) rootView, etName, evDetails, framelayoutPhoto,
          ivSwitch, llAdd, llGrounding, llMap, llPreservation, llPreview, rlMap, rvDetailMap,
          rvSpec, vAdd);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
