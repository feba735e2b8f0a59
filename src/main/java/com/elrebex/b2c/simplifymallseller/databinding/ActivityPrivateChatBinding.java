/*
 * Binds the activity_private_chat layout, whose root is a FrameLayout, to a container FrameLayout,
 * a Toolbar, an AppCompatImageView and two TextViews found by ID. The root is also stored a second
 * time as activityPrivateChat, taken from the root itself with no lookup. inflate builds the tree
 * detached and hands its root to bind, which throws a NullPointerException naming the first child
 * ID it cannot find.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ActivityPrivateChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than by a findViewById call.
   */
  @NonNull
  public final FrameLayout activityPrivateChat;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitleRight;

  private ActivityPrivateChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityPrivateChat, @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivMenu, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitleRight) {
    this.rootView = rootView;
    this.activityPrivateChat = activityPrivateChat;
    this.container = container;
    this.ivMenu = ivMenu;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleRight = toolbarTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind's cast; attaching with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists; id is not set here because this step
      // cannot break out.
      FrameLayout activityPrivateChat = (FrameLayout) rootView;

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_right;
      TextView toolbarTitleRight = rootView.findViewById(id);
      if (toolbarTitleRight == null) {
        break missingId;
      }

      return new ActivityPrivateChatBinding((FrameLayout) rootView, activityPrivateChat, container,
          ivMenu, toolbar, toolbarTitle, toolbarTitleRight);
    }
    // id is assigned before each break, so it always holds the ID of the failed lookup, e.g.
    // R.id.toolbar when container and iv_menu were found but toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
