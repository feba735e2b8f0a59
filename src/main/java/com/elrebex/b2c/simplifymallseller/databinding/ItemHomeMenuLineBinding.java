/*
 * Gives typed access to the item_home_menu_line layout, whose RelativeLayout root doubles as
 * rlLine and holds one TextView under tv_line. bind casts the root, looks up tv_line, and either
 * builds the object or throws naming the missing ID.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ItemHomeMenuLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final TextView tvLine;

  private ItemHomeMenuLineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLine, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.rlLine = rlLine;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_menu_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuLineBinding bind(@NonNull View rootView) {
    // The root itself serves as rlLine, so this cast happens before any lookup, and a root of
    // another type fails with ClassCastException rather than with the missing-view message.
    RelativeLayout rlLine = (RelativeLayout) rootView;

    // A missing view breaks out with its ID for the error message.
    int id;
    // Only tv_line is searched for; when it is absent, id still holds its ID, which the code after
    // the block turns into a resource name.
    missingId: {
      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      return new ItemHomeMenuLineBinding((RelativeLayout) rootView, rlLine, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
