/*
 * Binds the layout_back_tittle_blue layout: a LinearLayout root plus four child views found by id.
 * The llBackTittleWhite field is not looked up; it is the root itself. The inflate overloads build
 * the tree and pass it to bind. bind checks the children in order and throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutBackTittleBlueBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnMore;

  public final LinearLayout llBackTittleWhite;

  public final RelativeLayout rlBack;

  public final TextView textTitle;

  public final View viewTittleBar;

  private LayoutBackTittleBlueBinding(LinearLayout rootView, TextView btnMore,
      LinearLayout llBackTittleWhite, RelativeLayout rlBack, TextView textTitle,
      View viewTittleBar) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.llBackTittleWhite = llBackTittleWhite;
    this.rlBack = rlBack;
    this.textTitle = textTitle;
    this.viewTittleBar = viewTittleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutBackTittleBlueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBackTittleBlueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached; attaching happens only through addView when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_back_tittle_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBackTittleBlueBinding bind(View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // No lookup here: the field is the root itself, so getRoot() and llBackTittleWhite return
      // the same object. This cast runs before rl_back and the later ids are checked. If the root
      // is not a LinearLayout, a ClassCastException is thrown even when views after this point are
      // also missing.
      LinearLayout llBackTittleWhite = (LinearLayout) rootView;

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

      id = R.id.view_tittle_bar;
      View viewTittleBar = rootView.findViewById(id);
      if (viewTittleBar == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; the cast has already succeeded above,
      // so it cannot fail here.
      return new LayoutBackTittleBlueBinding((LinearLayout) rootView, btnMore, llBackTittleWhite,
          rlBack, textTitle, viewTittleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
