/*
 * Binds the order_goods_list_act layout, whose root is a LinearLayout, into fields for a
 * FrameLayout, a RecyclerView, a SmartRefreshLayout and a TextView. It also holds the root again
 * as homeFragContainer, plus a nested LayoutBackTittleWhiteBinding for the view with id
 * ll_back_tittle_white. inflate builds the tree and passes it to bind, which checks the ids in
 * order and wraps that view in its own binding before the later lookups run. The first id not
 * found is reported through a NullPointerException.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrebex.b2c.simplifymallseller.R;

public final class OrderGoodsListActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView, since bind takes it from the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout homeFragContainer;

  @NonNull
  public final FrameLayout lBottom;

  /**
   * A binding, not a view: bind passes the view with id ll_back_tittle_white to
   * LayoutBackTittleWhiteBinding.bind and stores the result.
   */
  @NonNull
  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoodsFinish;

  private OrderGoodsListActBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeFragContainer, @NonNull FrameLayout lBottom,
      @NonNull LayoutBackTittleWhiteBinding llBackTittleWhite,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvGoodsFinish) {
    this.rootView = rootView;
    this.homeFragContainer = homeFragContainer;
    this.lBottom = lBottom;
    this.llBackTittleWhite = llBackTittleWhite;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoodsFinish = tvGoodsFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGoodsListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGoodsListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_goods_list_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGoodsListActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id is checked for this field; it is taken by casting the root, so a root that is not a
      // LinearLayout fails here with a ClassCastException before any lookup.
      LinearLayout homeFragContainer = (LinearLayout) rootView;

      id = R.id.l_bottom;
      FrameLayout lBottom = rootView.findViewById(id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.ll_back_tittle_white;
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      // Runs between the lookups, so the nested binding is made before recyclerView, refreshLayout
      // and tv_goods_finish are searched for.
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_finish;
      TextView tvGoodsFinish = rootView.findViewById(id);
      if (tvGoodsFinish == null) {
        break missingId;
      }

      // rootView and homeFragContainer receive the same LinearLayout.
      return new OrderGoodsListActBinding((LinearLayout) rootView, homeFragContainer, lBottom,
          binding_llBackTittleWhite, recyclerView, refreshLayout, tvGoodsFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
