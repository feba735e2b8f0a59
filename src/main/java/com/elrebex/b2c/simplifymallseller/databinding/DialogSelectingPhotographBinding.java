/*
 * Binds the three Button children of the dialog_selecting_photograph layout, whose root must be a
 * FrameLayout, to final fields. inflate creates the tree and hands its root to bind. bind resolves
 * bt_cancel, bt_photoalbum and bt_photograph in that order and throws a NullPointerException
 * naming the first id it does not find.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class DialogSelectingPhotographBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btPhotoalbum;

  @NonNull
  public final Button btPhotograph;

  private DialogSelectingPhotographBinding(@NonNull FrameLayout rootView,
      @NonNull Button btCancel, @NonNull Button btPhotoalbum, @NonNull Button btPhotograph) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btPhotoalbum = btPhotoalbum;
    this.btPhotograph = btPhotograph;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectingPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectingPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_selecting_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectingPhotographBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was missing.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_photoalbum;
      Button btPhotoalbum = rootView.findViewById(id);
      if (btPhotoalbum == null) {
        break missingId;
      }

      id = R.id.bt_photograph;
      Button btPhotograph = rootView.findViewById(id);
      if (btPhotograph == null) {
        break missingId;
      }

      // All three buttons were found; a root that is not a FrameLayout makes this cast throw.
      return new DialogSelectingPhotographBinding((FrameLayout) rootView, btCancel, btPhotoalbum,
          btPhotograph);
    }
    // Example: if only bt_photograph is missing, the first two lookups pass and the message names
    // bt_photograph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
