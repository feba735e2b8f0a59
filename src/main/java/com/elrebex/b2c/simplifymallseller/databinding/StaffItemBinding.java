/*
 * Binds the staff_item layout, which holds an icon, an inner RelativeLayout and five text views,
 * to typed non-null fields for one staff entry. Both inflate methods delegate to bind. bind finds
 * each view below the given root in a fixed order and throws, with the missing view's resource
 * name, on the first one it cannot find. The object only stores the views it found; it keeps no
 * other state.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class StaffItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Declared and looked up as a TextView, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView switchStaff;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotjoined;

  private StaffItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlLayout, @NonNull TextView switchStaff, @NonNull TextView tv,
      @NonNull TextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvNotjoined) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlLayout = rlLayout;
    this.switchStaff = switchStaff;
    this.tv = tv;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvNotjoined = tvNotjoined;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the binding is used for a list row, passing the list as parent with attachToParent
    // false gives the root proper layout parameters without adding it. True adds it at once and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is iv, rl_layout, switch_staff, tv, tv_invite, tv_name, tv_notjoined. id
    // always holds the one being checked, so with tv and tv_name both absent the message names tv.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.switch_staff;
      TextView switchStaff = rootView.findViewById(id);
      if (switchStaff == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notjoined;
      TextView tvNotjoined = rootView.findViewById(id);
      if (tvNotjoined == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new StaffItemBinding((ConstraintLayout) rootView, iv, rlLayout, switchStaff, tv,
          tvInvite, tvName, tvNotjoined);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
