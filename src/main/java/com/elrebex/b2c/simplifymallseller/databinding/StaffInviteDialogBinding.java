/*
 * Binds the staff_invite_dialog layout: a close icon and five text views for job, name, QR, SMS
 * and tel, all held as non-null fields. Callers inflate through either inflate method or pass an
 * existing root to bind. Either way, bind resolves each view in order, and the first one that is
 * absent raises an exception naming its resource. getRoot returns the LinearLayout to place in a
 * container or dialog.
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

import com.elrebex.b2c.simplifymallseller.R;

public final class StaffInviteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTel;

  private StaffInviteDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvQr,
      @NonNull TextView tvSms, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvQr = tvQr;
    this.tvSms = tvSms;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.staff_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffInviteDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated just before each findViewById, a break leaves it set to the failing
    // view. If tv_qr and tv_tel were both absent, tv_qr would be reported, since it comes first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new StaffInviteDialogBinding((LinearLayout) rootView, ivClose, tvJob, tvName, tvQr,
          tvSms, tvTel);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message shows which view id is missing, such as one ending in id/tv_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
