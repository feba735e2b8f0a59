/*
 * Binds the message page layout: a LinearLayout root holding a fragment container, a search
 * results list and a system entry view. inflate builds the root detached, adds it to a parent only
 * when asked, and passes it to bind. bind looks up the three views by id in order and constructs
 * the holder once all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class MianMsgFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final RecyclerView rvMsgSearch;

  @NonNull
  public final DrawableTextView tvSystem;

  private MianMsgFragBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flContainer, @NonNull RecyclerView rvMsgSearch,
      @NonNull DrawableTextView tvSystem) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvMsgSearch = rvMsgSearch;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MianMsgFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MianMsgFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mian_msg_frag, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MianMsgFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, the error message names exactly the
      // view not found.
      id = R.id.fl_container;
      FragmentContainerView flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rv_msg_search;
      RecyclerView rvMsgSearch = rootView.findViewById(id);
      if (rvMsgSearch == null) {
        break missingId;
      }

      id = R.id.tv_system;
      DrawableTextView tvSystem = rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the three found views are passed in the
      // constructor's parameter order.
      return new MianMsgFragBinding((LinearLayout) rootView, flContainer, rvMsgSearch, tvSystem);
    }
    // For example, when rv_msg_search is absent, fl_container was found, id holds
    // R.id.rv_msg_search, and tv_system is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
