/*
 * Binds the activity_multiple_picture_image layout, whose root is cast to LinearLayout. inflate
 * builds the tree and passes its root to bind, which finds a Button and then a GridView by ID.
 * Both must be present; the first one not found makes bind throw a NullPointerException with that
 * ID's resource name, and nothing is returned.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ActivityMultiplePictureImageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button multiplePictureImageButton;

  @NonNull
  public final GridView multiplePictureImageGridview;

  private ActivityMultiplePictureImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button multiplePictureImageButton,
      @NonNull GridView multiplePictureImageGridview) {
    this.rootView = rootView;
    this.multiplePictureImageButton = multiplePictureImageButton;
    this.multiplePictureImageGridview = multiplePictureImageGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplePictureImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplePictureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so the result is always the layout root that
    // bind expects; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_multiple_picture_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplePictureImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.multiple_picture_image_button;
      Button multiplePictureImageButton = rootView.findViewById(id);
      if (multiplePictureImageButton == null) {
        break missingId;
      }

      id = R.id.multiple_picture_image_gridview;
      GridView multiplePictureImageGridview = rootView.findViewById(id);
      if (multiplePictureImageGridview == null) {
        break missingId;
      }

      // Both children are non-null here, as each null result broke out of the block before
      // reaching this constructor.
      return new ActivityMultiplePictureImageBinding((LinearLayout) rootView,
          multiplePictureImageButton, multiplePictureImageGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
