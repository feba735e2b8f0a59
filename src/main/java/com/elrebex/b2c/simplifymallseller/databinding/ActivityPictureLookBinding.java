/*
 * Binds the activity_picture_look layout, rooted in a RelativeLayout, to two TextViews and a
 * ViewPagerFixed found by ID. inflate produces the view tree and always ends in bind, which
 * returns a binding only when all three views exist and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.custom.viewpager.ViewPagerFixed;

public final class ActivityPictureLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView save;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityPictureLookBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull TextView save, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.hint = hint;
    this.save = save;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_picture_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureLookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The found view is assigned as ViewPagerFixed, so a view with this ID of another class
      // throws a ClassCastException instead of the missing-view error.
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPictureLookBinding((RelativeLayout) rootView, hint, save, viewPager);
    }
    // id holds whichever of hint, save or viewPager was checked last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
