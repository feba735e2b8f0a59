/*
 * Binds the fragment_photo_select layout, whose root is a LinearLayout, to four required child
 * views. inflate builds the tree and calls bind on its root. bind finds each child in turn and, at
 * the first one missing, reports that id through a NullPointerException built from its resource
 * name.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class FragmentPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final RecyclerView rvPhotosSelect;

  @NonNull
  public final TextView tvPhotoHint;

  private FragmentPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHolder,
      @NonNull RelativeLayout rlAddPhoto, @NonNull RecyclerView rvPhotosSelect,
      @NonNull TextView tvPhotoHint) {
    this.rootView = rootView;
    this.ivHolder = ivHolder;
    this.rlAddPhoto = rlAddPhoto;
    this.rvPhotosSelect = rvPhotosSelect;
    this.tvPhotoHint = tvPhotoHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only this lookup uses an R.id field. The three after it set id to literal integers.
      id = R.id.iv_holder;
      ImageView ivHolder = rootView.findViewById(id);
      if (ivHolder == null) {
        break missingId;
      }

      // The literal is stored in id like any other lookup, so if no view matches it, the error
      // message uses whatever resource name getResourceName finds for that same number.
      id = 2131297088;
      RelativeLayout rlAddPhoto = rootView.findViewById(id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      id = 2131297153;
      RecyclerView rvPhotosSelect = rootView.findViewById(id);
      if (rvPhotosSelect == null) {
        break missingId;
      }

      id = 2131297379;
      TextView tvPhotoHint = rootView.findViewById(id);
      if (tvPhotoHint == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a non-LinearLayout root
      // fails with a ClassCastException at this point.
      return new FragmentPhotoSelectBinding((LinearLayout) rootView, ivHolder, rlAddPhoto,
          rvPhotosSelect, tvPhotoHint);
    }
    // id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
