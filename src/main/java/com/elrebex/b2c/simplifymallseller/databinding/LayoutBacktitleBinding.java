/*
 * Binds the layout_backtitle layout: a LinearLayout root, three children found by id, and
 * llBacktitle, which is the root itself. The inflate overloads build the tree and pass it to bind.
 * bind resolves the children in order and throws a NullPointerException naming the first one
 * missing. A binding is returned only when every lookup succeeds.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class LayoutBacktitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnMore;

  public final LinearLayout llBacktitle;

  public final RelativeLayout rlBack;

  public final TextView textTitle;

  private LayoutBacktitleBinding(LinearLayout rootView, TextView btnMore, LinearLayout llBacktitle,
      RelativeLayout rlBack, TextView textTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.llBacktitle = llBacktitle;
    this.rlBack = rlBack;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutBacktitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBacktitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied through addView below rather than by the inflater. Passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_backtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBacktitleBinding bind(View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // The root is reused as this field without a lookup, so llBacktitle and getRoot() are the
      // same view. A root that is not a LinearLayout throws ClassCastException here, before
      // rl_back and text_title are checked.
      LinearLayout llBacktitle = (LinearLayout) rootView;

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutBacktitleBinding((LinearLayout) rootView, btnMore, llBacktitle, rlBack,
          textTitle);
    }
    // id still holds whichever lookup failed, so the message names that view, e.g. one ending in
    // id/rl_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
