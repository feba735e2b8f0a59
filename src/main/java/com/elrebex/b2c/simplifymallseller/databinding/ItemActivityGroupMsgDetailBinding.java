/*
 * Gives typed access to the item_activity_group_msg_detail layout: a RelativeLayout root with a
 * user icon, a user name and a view under rl_root. Both inflate methods pass the inflated root to
 * bind, which finds the three views by ID. It builds the object only when all three exist and
 * otherwise throws with the resource name of the missing ID.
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

public final class ItemActivityGroupMsgDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with all three fields non-null.
   */
  private ItemActivityGroupMsgDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserIcon, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.rlRoot = rlRoot;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityGroupMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityGroupMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_group_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityGroupMsgDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Lookups run icon, rl_root, then name; id is set before each one, so a break reports the
    // first view that was not found.
    missingId: {
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // rlRoot is whatever findViewById returned for rl_root and is kept apart from rootView; the
      // cast requires the root to be a RelativeLayout.
      return new ItemActivityGroupMsgDetailBinding((RelativeLayout) rootView, ivUserIcon, rlRoot,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
