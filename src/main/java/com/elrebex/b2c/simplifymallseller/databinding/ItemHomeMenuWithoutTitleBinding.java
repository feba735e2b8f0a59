/*
 * Gives typed access to the item_home_menu_without_title layout. Its RelativeLayout root is
 * exposed both as the root and as itemRoot, with an icon under menu_icon and a label under
 * tv_menu_name. Both inflate methods defer to bind, which casts the root first, then looks up the
 * two children and throws with the resource name of the first one absent.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ItemHomeMenuWithoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Private; rootView and itemRoot always receive the same object from bind.
   */
  private ItemHomeMenuWithoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView menuIcon,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.menuIcon = menuIcon;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuWithoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuWithoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_menu_without_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuWithoutTitleBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root that is not a RelativeLayout fails here with
    // ClassCastException before any ID is checked.
    RelativeLayout itemRoot = (RelativeLayout) rootView;

    // A missing view breaks out with its ID for the error message.
    int id;
    // menu_icon is checked before tv_menu_name, so if both are absent the message names menu_icon.
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ItemHomeMenuWithoutTitleBinding((RelativeLayout) rootView, itemRoot, menuIcon,
          tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
