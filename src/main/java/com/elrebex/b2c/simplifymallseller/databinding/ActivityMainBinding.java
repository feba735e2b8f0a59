/*
 * Binds the activity_main layout, whose root is a ConstraintLayout, to a RadioGroup, three
 * RadioButtons, a FrameLayout and a TextView held in final fields. inflate creates the hierarchy
 * and hands it to bind. bind resolves each ID once in a fixed order and throws
 * NullPointerException naming the first one that is absent; after that, callers read the fields
 * directly.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnGroup and the three buttons are each bound by their own ID. The binding does not check that
   * the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup btnGroup;

  @NonNull
  public final RadioButton btnHome;

  @NonNull
  public final RadioButton btnMine;

  @NonNull
  public final RadioButton btnMsg;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvMsgDot;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup btnGroup,
      @NonNull RadioButton btnHome, @NonNull RadioButton btnMine, @NonNull RadioButton btnMsg,
      @NonNull FrameLayout frameLayout, @NonNull TextView tvMsgDot) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnHome = btnHome;
    this.btnMine = btnMine;
    this.btnMsg = btnMsg;
    this.frameLayout = frameLayout;
    this.tvMsgDot = tvMsgDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without any layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block because the locals inside it are out of scope at the
    // throw; id is what carries the failing lookup out.
    int id;
    missingId: {
      id = R.id.btn_group;
      RadioGroup btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RadioButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      RadioButton btnMine = rootView.findViewById(id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      RadioButton btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg_dot;
      TextView tvMsgDot = rootView.findViewById(id);
      if (tvMsgDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout file's top element is not a ConstraintLayout, even
      // when all six IDs were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnGroup, btnHome, btnMine,
          btnMsg, frameLayout, tvMsgDot);
    }
    // Example: if btn_home is absent, the break leaves id at R.id.btn_home, and the message ends
    // with a name of the form package:id/btn_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
