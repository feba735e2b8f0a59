/*
 * Binds R.layout.auth_store_info, whose root must be a LinearLayout, to its single ItemView child
 * under item_store_name. inflate builds the tree and passes it to bind, which either returns the
 * binding or throws when that one view is absent.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.ItemView;

public final class AuthStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView itemStoreName;

  /**
   * Reached only from bind, after itemStoreName has proved non-null.
   */
  private AuthStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull ItemView itemStoreName) {
    this.rootView = rootView;
    this.itemStoreName = itemStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthStoreInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.item_store_name;
      // A view under this id that is not an ItemView or a subclass throws ClassCastException at
      // this assignment.
      ItemView itemStoreName = rootView.findViewById(id);
      if (itemStoreName == null) {
        break missingId;
      }

      return new AuthStoreInfoBinding((LinearLayout) rootView, itemStoreName);
    }
    // With one lookup, id can only be item_store_name at this point, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
