/*
 * Binds the layout_my_conversation layout, keeping its FrameLayout root, a SmartRefreshLayout and
 * a RecyclerView found by id. The inflate overloads build the tree and pass it to bind. bind
 * checks the refresh layout first, then the list, and throws a NullPointerException naming the
 * first one missing.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrebex.b2c.simplifymallseller.R;

public final class LayoutMyConversationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SmartRefreshLayout mRefreshLayout;

  public final RecyclerView rvChatList;

  private LayoutMyConversationBinding(FrameLayout rootView, SmartRefreshLayout mRefreshLayout,
      RecyclerView rvChatList) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvChatList = rvChatList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutMyConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMyConversationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; addView below does that when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMyConversationBinding bind(View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      // Both children were found, so only the root cast remains. It throws ClassCastException if
      // the root is not a FrameLayout.
      return new LayoutMyConversationBinding((FrameLayout) rootView, mRefreshLayout, rvChatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
