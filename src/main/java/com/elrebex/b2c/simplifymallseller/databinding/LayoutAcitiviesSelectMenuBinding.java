/*
 * Binds the layout_acitivies_select_menu layout, keeping its RelativeLayout root, one LinearLayout
 * and three TextViews as final fields. The inflate overloads build the tree and pass it to bind.
 * bind resolves each child by id and fails with a NullPointerException naming the first view it
 * cannot find. A binding is built only when all four children exist, so no public field is ever
 * null.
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

public final class LayoutAcitiviesSelectMenuBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llStatusIsPause;

  public final TextView tvAll;

  public final TextView tvHasNotSigned;

  public final TextView tvHasSigned;

  private LayoutAcitiviesSelectMenuBinding(RelativeLayout rootView, LinearLayout llStatusIsPause,
      TextView tvAll, TextView tvHasNotSigned, TextView tvHasSigned) {
    this.rootView = rootView;
    this.llStatusIsPause = llStatusIsPause;
    this.tvAll = tvAll;
    this.tvHasNotSigned = tvHasNotSigned;
    this.tvHasSigned = tvHasSigned;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutAcitiviesSelectMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAcitiviesSelectMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater. A true flag with a null
    // parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.layout_acitivies_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so a matching id nested at any depth
   * satisfies the lookup. The root must be a RelativeLayout or the cast at the end fails.
   */
  public static LayoutAcitiviesSelectMenuBinding bind(View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ll_status_is_pause;
      LinearLayout llStatusIsPause = rootView.findViewById(id);
      if (llStatusIsPause == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_has_not_signed;
      TextView tvHasNotSigned = rootView.findViewById(id);
      if (tvHasNotSigned == null) {
        break missingId;
      }

      id = R.id.tv_has_signed;
      TextView tvHasSigned = rootView.findViewById(id);
      if (tvHasSigned == null) {
        break missingId;
      }

      return new LayoutAcitiviesSelectMenuBinding((RelativeLayout) rootView, llStatusIsPause, tvAll,
          tvHasNotSigned, tvHasSigned);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // ends in id/tv_all when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
