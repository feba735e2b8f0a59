/*
 * Binds the views of the location_search_dialog layout into one object of typed, non-null
 * references, so callers need no repeated findViewById calls. Both inflate overloads end in bind.
 * bind checks every required child by id and either builds the binding or throws, naming the first
 * missing view. The constructor is private, so bind is the only way to create an instance.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class LocationSearchDialogBinding implements ViewBinding {
  /**
   * The layout's top view; ll holds this same object, because bind casts the root for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvZanwu;

  private LocationSearchDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull LinearLayout ll,
      @NonNull RecyclerView rv, @NonNull TextView tvCity, @NonNull TextView tvZanwu) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ll = ll;
    this.rv = rv;
    this.tvCity = tvCity;
    this.tvZanwu = tvZanwu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the root with no parent to resolve its layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the add below is
    // done by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.location_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // ll is the root itself, not a looked-up child; a root that is not a LinearLayout throws
      // ClassCastException here, before rv and the text views are checked.
      LinearLayout ll = (LinearLayout) rootView;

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

      id = R.id.tv_zanwu;
      TextView tvZanwu = rootView.findViewById(id);
      if (tvZanwu == null) {
        break missingId;
      }

      return new LocationSearchDialogBinding((LinearLayout) rootView, etSearch, ivBack, ivClear, ll,
          rv, tvCity, tvZanwu);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
