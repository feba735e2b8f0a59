/*
 * Binds the signature-editing layout. bind looks up one text input and two text views by id and
 * stores them with the root, and the inflate overloads inflate the layout and then delegate to
 * bind. What text those views show is set outside this class.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ActivitySetMeChangeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPreservation;

  private ActivitySetMeChangeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSignature, @NonNull TextView tvNumber,
      @NonNull TextView tvPreservation) {
    this.rootView = rootView;
    this.etSignature = etSignature;
    this.tvNumber = tvNumber;
    this.tvPreservation = tvPreservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMeChangeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML have no container to become
    // layout params, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMeChangeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the addView below, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_me_change_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMeChangeMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Order is et_signature, tv_number, then tv_preservation; the first one not found ends the
    // block and is the one the exception names.
    missingId: {
      id = R.id.et_signature;
      EditText etSignature = rootView.findViewById(id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_preservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivitySetMeChangeMsgBinding((LinearLayout) rootView, etSignature, tvNumber,
          tvPreservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
