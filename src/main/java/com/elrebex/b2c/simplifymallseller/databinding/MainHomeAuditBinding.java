/*
 * Binds the main_home_audit layout, whose root is a SmartRefreshLayout, into typed references to
 * an image view, a LinearLayout and three text views. inflate inflates without attaching and
 * passes the root to bind. bind checks each child id in order and throws on the first one that is
 * missing.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrebex.b2c.simplifymallseller.R;

public final class MainHomeAuditBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout lAudit;

  /**
   * The same object as the root view: bind fills it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final SmartRefreshLayout lEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvShopEdit;

  @NonNull
  public final TextView tvState;

  private MainHomeAuditBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout lAudit, @NonNull SmartRefreshLayout lEmpty, @NonNull TextView tvEmpty,
      @NonNull TextView tvShopEdit, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.lAudit = lAudit;
    this.lEmpty = lEmpty;
    this.tvEmpty = tvEmpty;
    this.tvShopEdit = tvShopEdit;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.main_home_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeAuditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.l_audit;
      LinearLayout lAudit = rootView.findViewById(id);
      if (lAudit == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a SmartRefreshLayout throws
      // ClassCastException before tv_empty and the later ids are checked, and no missing-view
      // message is produced for them.
      SmartRefreshLayout lEmpty = (SmartRefreshLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_shop_edit;
      TextView tvShopEdit = rootView.findViewById(id);
      if (tvShopEdit == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; by this point the same cast above has
      // already succeeded.
      return new MainHomeAuditBinding((SmartRefreshLayout) rootView, ivEmpty, lAudit, lEmpty,
          tvEmpty, tvShopEdit, tvState);
    }
    // Reached only through break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
