/*
 * Binds the fragment_home_second_layout layout. inflate builds the tree and hands its root to
 * bind, which fetches three required children by id and wraps them together with the root. The
 * root LinearLayout is exposed twice, through getRoot and as activityHomeMessage. bind takes
 * activityHomeMessage straight from a cast of the root, not from a findViewById lookup, so both
 * refer to the same object.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class FragmentHomeSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHomeMessage;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final RelativeLayout rlSystemMessage;

  private FragmentHomeSecondLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeMessage, @NonNull ImageView iv1,
      @NonNull FrameLayout rlContainer, @NonNull RelativeLayout rlSystemMessage) {
    this.rootView = rootView;
    this.activityHomeMessage = activityHomeMessage;
    this.iv1 = iv1;
    this.rlContainer = rlContainer;
    this.rlSystemMessage = rlSystemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is left to the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSecondLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing id can be reported.
      LinearLayout activityHomeMessage = (LinearLayout) rootView;

      id = R.id.iv1;
      // findViewById searches the root and its descendants, and the declared ImageView type
      // becomes a cast at this assignment, so a view with this id but a different class throws
      // here.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rl_container;
      FrameLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_system_message;
      RelativeLayout rlSystemMessage = rootView.findViewById(id);
      if (rlSystemMessage == null) {
        break missingId;
      }

      return new FragmentHomeSecondLayoutBinding((LinearLayout) rootView, activityHomeMessage, iv1,
          rlContainer, rlSystemMessage);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
