/*
 * Binds the activity_multiple_picture layout, whose root must be a RelativeLayout. inflate creates
 * the tree and bind finds an included child and a GridView by ID. The included child is wrapped in
 * its own LayoutTitleBarRightIvBinding, so this binding holds a nested binding rather than a raw
 * view. Any missing ID ends in a NullPointerException naming it.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ActivityMultiplePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitleBarRightIvBinding include;

  @NonNull
  public final GridView multiplePictureGridview;

  private ActivityMultiplePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBarRightIvBinding include,
      @NonNull GridView multiplePictureGridview) {
    this.rootView = rootView;
    this.include = include;
    this.multiplePictureGridview = multiplePictureGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not parent; addView attaches it
    // afterwards when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiple_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplePictureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the grid is looked up, so the included view is handed
      // to LayoutTitleBarRightIvBinding.bind even if the grid turns out to be missing.
      LayoutTitleBarRightIvBinding binding_include = LayoutTitleBarRightIvBinding.bind(include);

      id = R.id.multiple_picture_gridview;
      GridView multiplePictureGridview = rootView.findViewById(id);
      if (multiplePictureGridview == null) {
        break missingId;
      }

      return new ActivityMultiplePictureBinding((RelativeLayout) rootView, binding_include,
          multiplePictureGridview);
    }
    // Names whichever lookup broke out, include or multiple_picture_gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
