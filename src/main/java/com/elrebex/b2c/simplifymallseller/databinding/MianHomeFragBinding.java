/*
 * Binds the home screen layout. inflate builds the view detached, adds it to a parent if asked,
 * and passes its root to bind. bind finds the scroll view, search icon and shop selector by id. It
 * takes the LinearLayout root itself as homeFragContainer instead of searching for it, so that
 * field and getRoot return one object. A missing view throws a NullPointerException naming the
 * first id that was not found.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class MianHomeFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView cl;

  /**
   * Same object as rootView, so content added to it goes directly under the layout root.
   */
  @NonNull
  public final LinearLayout homeFragContainer;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final DrawableTextView tvSelectShop;

  private MianHomeFragBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView cl,
      @NonNull LinearLayout homeFragContainer, @NonNull AppCompatImageView ivSearch,
      @NonNull DrawableTextView tvSelectShop) {
    this.rootView = rootView;
    this.cl = cl;
    this.homeFragContainer = homeFragContainer;
    this.ivSearch = ivSearch;
    this.tvSelectShop = tvSelectShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MianHomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MianHomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params. Attachment, if asked for, is the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mian_home_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MianHomeFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl;
      NestedScrollView cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused. id still holds R.id.cl at this point,
      // which does no harm because this step cannot break to the error path. A root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout homeFragContainer = (LinearLayout) rootView;

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_shop;
      DrawableTextView tvSelectShop = rootView.findViewById(id);
      if (tvSelectShop == null) {
        break missingId;
      }

      // The root and homeFragContainer are the same view, passed twice to fill both fields.
      return new MianHomeFragBinding((LinearLayout) rootView, cl, homeFragContainer, ivSearch,
          tvSelectShop);
    }
    // If, say, iv_search is absent, cl was found and id was set to R.id.iv_search before the
    // break, so the message names iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
