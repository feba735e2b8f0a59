/*
 * Binds the store_type_selector_dialog layout, a LinearLayout root with a close icon and a
 * TagFlowLayout, to typed fields. Callers inflate it or bind an existing root. bind checks
 * iv_close and then tag_flow, and throws naming the first that is absent. Tags inside the flow are
 * separate views, which StoreTypeSelectorItemBinding wraps.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.elrebex.b2c.simplifymallseller.R;

public final class StoreTypeSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TagFlowLayout tagFlow;

  private StoreTypeSelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TagFlowLayout tagFlow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tagFlow = tagFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreTypeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreTypeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because it receives addView. Otherwise the
    // root stays detached and parent only provides layout parameters.
    View root = inflater.inflate(R.layout.store_type_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreTypeSelectorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_close is missing, tag_flow is never looked up and the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new StoreTypeSelectorDialogBinding((LinearLayout) rootView, ivClose, tagFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
