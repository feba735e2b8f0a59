/*
 * Binds the search_layout layout to typed fields. Its LinearLayout root holds an EditText, a
 * FrameLayout, an ImageView, a TextView and a plain View. inflate builds the tree and passes the
 * root to bind. bind looks up the children by ID, uses the root itself for ll, and creates the
 * binding only when every lookup succeeds.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClear;

  /**
   * Refers to the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View vEtMsk;

  private SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull FrameLayout fl, @NonNull ImageView ivClear, @NonNull LinearLayout ll,
      @NonNull TextView tvCancel, @NonNull View vEtMsk) {
    this.rootView = rootView;
    this.et = et;
    this.fl = fl;
    this.ivClear = ivClear;
    this.ll = ll;
    this.tvCancel = tvCancel;
    this.vEtMsk = vEtMsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // ll is the root itself, so it needs no lookup and cannot be missing. id is not touched
      // here, so it is always set by the next lookup before that lookup can fail.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_et_msk;
      View vEtMsk = rootView.findViewById(id);
      if (vEtMsk == null) {
        break missingId;
      }

      return new SearchLayoutBinding((LinearLayout) rootView, et, fl, ivClear, ll, tvCancel,
          vEtMsk);
    }
    // Example: if tv_cancel is absent, id still equals R.id.tv_cancel from its last assignment,
    // and the exception message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
