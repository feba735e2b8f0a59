/*
 * Binds the scan_order_act layout, rooted in a ConstraintLayout, to a FragmentContainerView, an
 * ImageView, a TextView and a ViewfinderView from the com.king.zxing library. inflate creates the
 * tree and hands the root to bind. bind resolves the four children by ID in order and throws a
 * NullPointerException naming the first missing one.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.elrebex.b2c.simplifymallseller.R;

public final class ScanOrderActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the FragmentContainerView itself. Any fragment shown in it is managed by a
   * FragmentManager, not by this binding.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ScanOrderActBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ImageView ivBack, @NonNull TextView tvAdd,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.tvAdd = tvAdd;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanOrderActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanOrderActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added afterwards only if attachToParent is true, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.scan_order_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanOrderActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException if the root
      // of scan_order_act is not a ConstraintLayout.
      return new ScanOrderActBinding((ConstraintLayout) rootView, container, ivBack, tvAdd,
          viewfinderView);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
