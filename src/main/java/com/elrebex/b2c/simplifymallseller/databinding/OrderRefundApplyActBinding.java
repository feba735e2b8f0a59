/*
 * Binds the order_refund_apply_act layout, a LinearLayout root with one FragmentContainerView for
 * hosting fragments. inflate creates the layout, and bind looks up that container, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class OrderRefundApplyActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The frag_container element must be a FragmentContainerView or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FragmentContainerView fragContainer;

  private OrderRefundApplyActBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragContainer) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRefundApplyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRefundApplyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the LinearLayout root rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_refund_apply_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRefundApplyActBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.frag_container;
      FragmentContainerView fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last, only after the container lookup has succeeded.
      return new OrderRefundApplyActBinding((LinearLayout) rootView, fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
