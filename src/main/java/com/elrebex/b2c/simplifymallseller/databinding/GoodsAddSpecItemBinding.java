/*
 * Binds the views of goods_add_spec_item, a layout rooted at a LinearLayout. bind looks up nine
 * child views by id and takes a tenth, lSpec, directly as the root itself. It builds the binding
 * only when all nine lookups succeed. The first missing id ends in a NullPointerException that
 * names it. The three-argument inflate lets a caller pass a container as parent so the root gets
 * that container's layout params without being added to it.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class GoodsAddSpecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the same object as rootView, so lSpec and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout lSpec;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Title;

  /**
   * Typed EditText, so it accepts input and offers the EditText API.
   */
  @NonNull
  public final EditText tvContxt;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSpecNum;

  /**
   * Private, reached only from bind once every lookup has returned non-null.
   */
  private GoodsAddSpecItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull ImageView ivDel, @NonNull ImageView ivImage, @NonNull LinearLayout lSpec,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv2Title,
      @NonNull EditText tvContxt, @NonNull TextView tvDelete, @NonNull TextView tvSpecNum) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.lSpec = lSpec;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv2Title = tv2Title;
    this.tvContxt = tvContxt;
    this.tvDelete = tvDelete;
    this.tvSpecNum = tvSpecNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsAddSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsAddSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root separately when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.goods_add_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsAddSpecItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps to the throw with id still set to the failing id. If tv2_title is
    // missing, for example, the views found before it are discarded and the message names
    // tv2_title.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as this view and is cast as is. If the root
      // is not a LinearLayout, this throws a ClassCastException before the remaining lookups run.
      LinearLayout lSpec = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2_title;
      TextView tv2Title = rootView.findViewById(id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv_contxt;
      EditText tvContxt = rootView.findViewById(id);
      if (tvContxt == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_spec_num;
      TextView tvSpecNum = rootView.findViewById(id);
      if (tvSpecNum == null) {
        break missingId;
      }

      // Casts the same root a second time for the rootView field, so lSpec and rootView end up
      // identical.
      return new GoodsAddSpecItemBinding((LinearLayout) rootView, etPrice, ivDel, ivImage, lSpec,
          tv1, tv2, tv2Title, tvContxt, tvDelete, tvSpecNum);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
