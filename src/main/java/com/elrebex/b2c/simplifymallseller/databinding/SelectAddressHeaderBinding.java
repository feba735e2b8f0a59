/*
 * Wraps the header row layout that SelectAddressDialogBinding binds four times, exposing a dot
 * image, a text label and two plain views named top and bottom. inflate creates the layout
 * unattached and delegates to bind. When the dialog binding uses this class, it calls bind on a
 * child view it has already found. bind looks up the four children in a fixed order and throws
 * with the resource name of the first one missing.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class SelectAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private SelectAddressHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull TextView tv, @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tv = tv;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id and the one for tv below come from other packages' R classes. A lookup succeeds
      // only if the view in this layout carries the same int value.
      id = com.luck.picture.lib.R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = com.hyphenate.easeui.R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // vBottom and vTop are kept as plain View, so callers get only View methods on them without
      // a cast.
      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException even when all four children were found.
      return new SelectAddressHeaderBinding((ConstraintLayout) rootView, ivDot, tv, vBottom, vTop);
    }
    // This line is reached only through a break, so id is always one of the four ids assigned
    // above and has a name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
