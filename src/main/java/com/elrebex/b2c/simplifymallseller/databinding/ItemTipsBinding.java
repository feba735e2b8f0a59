/*
 * Holds the inflated item_tips layout and direct references to six of its child views, so callers
 * do not repeat id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by id, casts the root to LinearLayout and builds the holder. bind can also be
 * called on a tree that was inflated some other way. Every field is final and set once, so a
 * binding always points at the tree it was created from.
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

public final class ItemTipsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlCancel;

  public final RelativeLayout rlTips;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvTips;

  public final TextView tvTitle;

  private ItemTipsBinding(LinearLayout rootView, RelativeLayout rlCancel, RelativeLayout rlTips,
      TextView tvCancel, TextView tvContent, TextView tvTips, TextView tvTitle) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlTips = rlTips;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any parent and
   * the view stays detached.
   */
  public static ItemTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater itself never attaches the view; the addView below does that. Calling with
    // attachToParent true and a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order shown and only the first missing one is reported. If the
   * tree's root is not a LinearLayout, the final cast throws ClassCastException.
   */
  public static ItemTipsBinding bind(View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = rootView.findViewById(id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTipsBinding((LinearLayout) rootView, rlCancel, rlTips, tvCancel, tvContent,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
