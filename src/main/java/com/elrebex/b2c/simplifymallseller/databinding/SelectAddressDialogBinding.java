/*
 * Wraps the inflated address-selection dialog layout, holding its root LinearLayout, a
 * RecyclerView and four header bindings for province, city, district and street. Either inflate
 * method inflates the layout without attaching it, adds it to the parent if asked, and then hands
 * the root to bind. bind looks up every required child and fails fast with the resource name of
 * the first missing one. Each header field is itself a SelectAddressHeaderBinding, built by that
 * class's bind from the child view found here, so the header's inner views are checked too.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class SelectAddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SelectAddressHeaderBinding vCity;

  @NonNull
  public final SelectAddressHeaderBinding vDistrict;

  @NonNull
  public final SelectAddressHeaderBinding vProvince;

  @NonNull
  public final SelectAddressHeaderBinding vStreet;

  private SelectAddressDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SelectAddressHeaderBinding vCity, @NonNull SelectAddressHeaderBinding vDistrict,
      @NonNull SelectAddressHeaderBinding vProvince, @NonNull SelectAddressHeaderBinding vStreet) {
    this.rootView = rootView;
    this.rv = rv;
    this.vCity = vCity;
    this.vDistrict = vDistrict;
    this.vProvince = vProvince;
    this.vStreet = vStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes get no parent to build LayoutParams
    // from, so they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned view is the layout root itself. Attaching
    // happens through addView below, which keeps the LayoutParams the inflater built from the
    // parent.
    View root = inflater.inflate(R.layout.select_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id constant comes from another package's R class. findViewById matches its int value
      // within this tree, and the same value is resolved for the error message if the lookup
      // fails.
      id = com.hyphenate.easeui.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_city;
      View vCity = rootView.findViewById(id);
      if (vCity == null) {
        break missingId;
      }
      // Each header is bound right after it is found. A header that lacks its own inner views
      // therefore throws from SelectAddressHeaderBinding.bind before the later headers are looked
      // up.
      SelectAddressHeaderBinding binding_vCity = SelectAddressHeaderBinding.bind(vCity);

      id = R.id.v_district;
      View vDistrict = rootView.findViewById(id);
      if (vDistrict == null) {
        break missingId;
      }
      SelectAddressHeaderBinding binding_vDistrict = SelectAddressHeaderBinding.bind(vDistrict);

      id = R.id.v_province;
      View vProvince = rootView.findViewById(id);
      if (vProvince == null) {
        break missingId;
      }
      SelectAddressHeaderBinding binding_vProvince = SelectAddressHeaderBinding.bind(vProvince);

      id = R.id.v_street;
      View vStreet = rootView.findViewById(id);
      if (vStreet == null) {
        break missingId;
      }
      SelectAddressHeaderBinding binding_vStreet = SelectAddressHeaderBinding.bind(vStreet);

      // The root is cast to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException instead of the missing-view error.
      return new SelectAddressDialogBinding((LinearLayout) rootView, rv, binding_vCity,
          binding_vDistrict, binding_vProvince, binding_vStreet);
    }
    // id still holds the value set just before the break, which is the first missing view in
    // lookup order. If v_city and v_district are both absent, only v_city is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
