/*
 * Wraps the activity_group_chat_list layout. It inflates the layout or accepts a root view that
 * already holds it, finds three child views by ID once, and keeps them in final fields so callers
 * skip further lookups. Both inflate overloads end in bind, the only caller of the private
 * constructor, so every instance has passed the missing-view check.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonutils.customview.imageview.RoundImageView;

public final class ActivityGroupChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView iconGroup;

  @NonNull
  public final RelativeLayout rlChatGroup;

  @NonNull
  public final TextView tvGroupName;

  private ActivityGroupChatListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView iconGroup, @NonNull RelativeLayout rlChatGroup,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
    this.rlChatGroup = rlChatGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build layout params.
    // Attaching is done by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_group_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out of this block reports exactly the
    // first view that was not found.
    missingId: {
      id = R.id.icon_group;
      RoundImageView iconGroup = rootView.findViewById(id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.rl_chat_group;
      RelativeLayout rlChatGroup = rootView.findViewById(id);
      if (rlChatGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGroupChatListBinding((LinearLayout) rootView, iconGroup, rlChatGroup,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
