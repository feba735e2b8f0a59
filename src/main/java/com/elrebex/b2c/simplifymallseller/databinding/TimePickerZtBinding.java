/*
 * Binds the time_picker_zt layout, a ConstraintLayout holding three NumberPicker30 views for day,
 * month and year plus cancel and confirm texts. Callers inflate it or pass an existing root to
 * bind. bind resolves each view in order and throws naming the first one not present. The binding
 * only keeps the found views; picker ranges and values are set by whoever uses it.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonutils.customview.NumberPicker30;

public final class TimePickerZtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These ids are camel-case, such as R.id.npDay, unlike the underscore ids used by the other
   * layouts bound here. Any rename in the layout has to match.
   */
  @NonNull
  public final NumberPicker30 npDay;

  @NonNull
  public final NumberPicker30 npMonth;

  @NonNull
  public final NumberPicker30 npYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private TimePickerZtBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker30 npDay,
      @NonNull NumberPicker30 npMonth,
      @NonNull NumberPicker30 npYear,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.npDay = npDay;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToParent true then adds the root to it and
    // requires that it be non-null.
    View root = inflater.inflate(R.layout.time_picker_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerZtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is npDay, npMonth, npYear, tvCancel, tvConfirm. If npMonth and tvConfirm are
    // both missing, npMonth is the one reported.
    missingId: {
      id = R.id.npDay;
      NumberPicker30 npDay = rootView.findViewById(id);
      if (npDay == null) {
        break missingId;
      }

      id = R.id.npMonth;
      NumberPicker30 npMonth = rootView.findViewById(id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.npYear;
      NumberPicker30 npYear = rootView.findViewById(id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new TimePickerZtBinding((ConstraintLayout) rootView, npDay, npMonth, npYear, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
