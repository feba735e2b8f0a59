/*
 * Binds the loading_def layout, keeping its RelativeLayout root, one ImageView and one TextView.
 * The inflate overloads build the tree and pass it to bind. bind finds both children and throws a
 * NullPointerException naming the first one missing.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class LoadingDefBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView iv;

  public final TextView tv;

  private LoadingDefBinding(RelativeLayout rootView, ImageView iv, TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LoadingDefBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingDefBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached; addView below attaches it only when attachToParent is true
    // and parent is non-null.
    View root = inflater.inflate(R.layout.loading_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingDefBinding bind(View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // This id comes from the R class of the com.hyphenate.easeui package rather than the app's
      // own R. The TextView must carry that id, and a failure message would name it from that
      // package.
      id = com.hyphenate.easeui.R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new LoadingDefBinding((RelativeLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
