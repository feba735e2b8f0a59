/*
 * Holds typed references to the views of the fragment_home_four_layout layout, so callers can
 * reach them without doing their own lookups. A caller gets an instance from inflate, which builds
 * the view tree from that layout and passes its root to bind. A caller can also call bind directly
 * on a tree that was inflated elsewhere. bind finds each required child by id and stops at the
 * first one it cannot find, then turns that id into its resource name for a NullPointerException
 * message. Every field is final and is set once in the private constructor, so an instance keeps
 * pointing at the same view objects.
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
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class FragmentHomeFourLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg22;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlSystemSetting;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlUserMessage;

  @NonNull
  public final TextView tvDeptmentName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentHomeFourLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg22,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivIcon,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout rlSystemSetting,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlUserInfo,
      @NonNull RelativeLayout rlUserMessage, @NonNull TextView tvDeptmentName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bg22 = bg22;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivIcon = ivIcon;
    this.ivUserHead = ivUserHead;
    this.rlSystemSetting = rlSystemSetting;
    this.rlTop = rlTop;
    this.rlUserInfo = rlUserInfo;
    this.rlUserMessage = rlUserMessage;
    this.tvDeptmentName = tvDeptmentName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent is used only so
    // the inflater can build layout params for the root, and the addView below does the attaching.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_four_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFourLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls to the
    // error path with id still set to the id that failed.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent the exception names
      // the first one: with iv1 and tvUserName both gone, it reports the id of iv1.
      id = R.id.bg_22;
      ImageView bg22 = rootView.findViewById(id);
      if (bg22 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rl_system_setting;
      RelativeLayout rlSystemSetting = rootView.findViewById(id);
      if (rlSystemSetting == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_user_message;
      RelativeLayout rlUserMessage = rootView.findViewById(id);
      if (rlUserMessage == null) {
        break missingId;
      }

      id = R.id.tv_deptment_name;
      TextView tvDeptmentName = rootView.findViewById(id);
      if (tvDeptmentName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentHomeFourLayoutBinding((RelativeLayout) rootView, bg22, iv1, iv2, ivIcon,
          ivUserHead, rlSystemSetting, rlTop, rlUserInfo, rlUserMessage, tvDeptmentName,
          tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the id that was absent instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
