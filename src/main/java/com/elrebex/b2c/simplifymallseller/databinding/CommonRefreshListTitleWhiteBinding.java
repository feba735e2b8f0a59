/*
 * Gives typed access to the common_refresh_list_title_white layout: a LinearLayout root holding
 * the included white title bar, a SmartRefreshLayout and a RecyclerView. bind takes the root
 * itself as ll, then resolves the other three views by id and throws with the name of the first
 * missing one. inflate gives bind the freshly inflated root.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrebex.b2c.simplifymallseller.R;

public final class CommonRefreshListTitleWhiteBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind sets both from the one passed view, so ll
   * and getRoot() can be used interchangeably.
   */
  public final LinearLayout ll;

  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private CommonRefreshListTitleWhiteBinding(LinearLayout rootView, LinearLayout ll,
      LayoutBackTittleWhiteBinding llBackTittleWhite, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ll = ll;
    this.llBackTittleWhite = llBackTittleWhite;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonRefreshListTitleWhiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonRefreshListTitleWhiteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. The explicit addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_refresh_list_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonRefreshListTitleWhiteBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no lookup because it is the passed view. This cast runs before any id
      // check, so a root that is not a LinearLayout throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_back_tittle_white;
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      // The included title layout gets its own binding, held in llBackTittleWhite.
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      // recycler_view is checked before refresh_layout, so if both are absent, the message names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new CommonRefreshListTitleWhiteBinding((LinearLayout) rootView, ll,
          binding_llBackTittleWhite, recyclerView, refreshLayout);
    }
    // id is set by the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
