/*
 * Binds the location_select_act layout to typed references: a ConstraintLayout root holding a map
 * view, a RecyclerView, image, text and button views, and an included layout. inflate inflates
 * without attaching, optionally adds the root to the parent, then hands it to bind. bind looks up
 * each child by id in field order and wraps the included layout in its own binding. Only after
 * that does it cast the root and call the private constructor. A missing child stops the lookups
 * and throws with that child's resource name.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.elrebex.b2c.simplifymallseller.R;

public final class LocationSelectActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivReLocal;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlNearest;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final Button tvSelect;

  private LocationSelectActBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivClear, @NonNull ImageView ivReLocal,
      @NonNull LayoutBackTittleWhiteBinding llBackTittleWhite, @NonNull MapView mapView,
      @NonNull RelativeLayout rlNearest, @NonNull RecyclerView rv, @NonNull TextView tvCity,
      @NonNull TextView tvLocal, @NonNull TextView tvName, @NonNull TextView tvSearch,
      @NonNull Button tvSelect) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.ivReLocal = ivReLocal;
    this.llBackTittleWhite = llBackTittleWhite;
    this.mapView = mapView;
    this.rlNearest = rlNearest;
    this.rv = rv;
    this.tvCity = tvCity;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_select_act, parent, false);
    // The inflater never attaches, so the root is added at most once, here, and attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectActBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception.
    int id;
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_re_local;
      ImageView ivReLocal = rootView.findViewById(id);
      if (ivReLocal == null) {
        break missingId;
      }

      id = R.id.ll_back_tittle_white;
      // Found as a plain View because this id marks the included layout's root; its children are
      // bound in the next step.
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      // Runs only after the null check above, so it is never handed null; its result, not the raw
      // view, goes to the constructor.
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      id = R.id.map_view;
      // The generic findViewById casts to the declared type on assignment, so a view of another
      // class at this id throws ClassCastException rather than reaching the null check.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_nearest;
      RelativeLayout rlNearest = rootView.findViewById(id);
      if (rlNearest == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      Button tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after every
      // child was found.
      return new LocationSelectActBinding((ConstraintLayout) rootView, flSearch, ivClear, ivReLocal,
          binding_llBackTittleWhite, mapView, rlNearest, rv, tvCity, tvLocal, tvName, tvSearch,
          tvSelect);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
