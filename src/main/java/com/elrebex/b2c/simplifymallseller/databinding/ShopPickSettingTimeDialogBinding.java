/*
 * Wraps a time-picker dialog layout: a LinearLayout root holding a number picker of a class from a
 * shared utilities module, plus cancel and confirm text buttons. The layout is either inflated,
 * optionally into a parent, or an existing view is passed to bind. bind looks up the picker, then
 * cancel, then confirm, and throws a NullPointerException naming the first one not found. The
 * binding sets no values or listeners; the caller wires the picker and buttons.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonutils.customview.NumberPicker30;

public final class ShopPickSettingTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so the found view is cast to NumberPicker30 on assignment in bind. A
   * different view class at this id throws ClassCastException.
   */
  @NonNull
  public final NumberPicker30 np;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  private ShopPickSettingTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker30 np, @NonNull TextView tvCancel, @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.np = np;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPickSettingTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPickSettingTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when requested, so the returned
    // binding's root is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.shop_pick_setting_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPickSettingTimeDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.np;
      NumberPicker30 np = rootView.findViewById(id);
      if (np == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a wrong root
      // type shows up as ClassCastException and not as a missing view.
      return new ShopPickSettingTimeDialogBinding((LinearLayout) rootView, np, tvCancel, tvDetermine);
    }
    // This line is reached only through a break, so id is the np, tv_cancel or tv_determine id,
    // whichever was first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
