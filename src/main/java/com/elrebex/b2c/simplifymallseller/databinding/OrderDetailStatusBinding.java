/*
 * Binds the views of the order_detail_status layout into fields: a Flow, three DrawableTextViews,
 * a TextView, a Space and two plain Views, all under a ConstraintLayout root. The inflate
 * overloads create that tree and hand the root to bind. bind resolves eight ids in a fixed order
 * and then calls the private constructor. If any lookup returns null, the object is not built and
 * a NullPointerException gives the missing id's resource name.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class OrderDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowContact;

  /**
   * Declared as DrawableTextView, not ImageView; the view with id iv_tel must be of that class, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawableTextView ivTel;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final DrawableTextView tvIm;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final DrawableTextView tvShopName;

  @NonNull
  public final View vH;

  @NonNull
  public final View vV;

  private OrderDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowContact, @NonNull DrawableTextView ivTel, @NonNull Space spaceTop,
      @NonNull DrawableTextView tvIm, @NonNull TextView tvOrderStatus,
      @NonNull DrawableTextView tvShopName, @NonNull View vH, @NonNull View vV) {
    this.rootView = rootView;
    this.flowContact = flowContact;
    this.ivTel = ivTel;
    this.spaceTop = spaceTop;
    this.tvIm = tvIm;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShopName = tvShopName;
    this.vH = vH;
    this.vV = vV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added with
    // addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.order_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_contact;
      Flow flowContact = rootView.findViewById(id);
      if (flowContact == null) {
        break missingId;
      }

      id = R.id.iv_tel;
      DrawableTextView ivTel = rootView.findViewById(id);
      if (ivTel == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_im;
      DrawableTextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      DrawableTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.v_h;
      View vH = rootView.findViewById(id);
      if (vH == null) {
        break missingId;
      }

      id = R.id.v_v;
      View vV = rootView.findViewById(id);
      if (vV == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new OrderDetailStatusBinding((ConstraintLayout) rootView, flowContact, ivTel, spaceTop,
          tvIm, tvOrderStatus, tvShopName, vH, vV);
    }
    // The resource name is looked up only on failure, so the normal path never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
