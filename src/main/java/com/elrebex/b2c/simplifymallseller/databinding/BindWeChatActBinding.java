/*
 * Gives typed access to the ten id'd views of the bind_we_chat_act layout: an avatar image, label
 * texts, a name input, type and nickname texts, an auth DrawableTextView, a bind control and the
 * included white title bar. inflate creates the tree and passes its root to bind. bind resolves
 * every child by id once and throws with the name of the first missing id. The fields are then
 * used directly.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class BindWeChatActBinding implements ViewBinding {
  /**
   * The root, typed as ConstraintLayout to match the cast in bind and the return type of getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * This field is declared as a TextView, so the view with this id must be a TextView or a
   * subclass. The typed assignment from findViewById in bind would otherwise fail with
   * ClassCastException.
   */
  public final TextView btnBind;

  public final ImageView ivAvatar;

  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  public final DrawableTextView tvAuth;

  public final TextView tvLabelName;

  public final TextView tvLabelType;

  public final TextView tvLabelWeChat;

  /**
   * An EditText despite the tv prefix, so callers get editing methods on it directly.
   */
  public final EditText tvName;

  public final TextView tvType;

  public final TextView tvWeChatNickname;

  /**
   * Private: only bind creates instances, after every lookup has returned a non-null view.
   */
  private BindWeChatActBinding(ConstraintLayout rootView, TextView btnBind, ImageView ivAvatar,
      LayoutBackTittleWhiteBinding llBackTittleWhite, DrawableTextView tvAuth, TextView tvLabelName,
      TextView tvLabelType, TextView tvLabelWeChat, EditText tvName, TextView tvType,
      TextView tvWeChatNickname) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.ivAvatar = ivAvatar;
    this.llBackTittleWhite = llBackTittleWhite;
    this.tvAuth = tvAuth;
    this.tvLabelName = tvLabelName;
    this.tvLabelType = tvLabelType;
    this.tvLabelWeChat = tvLabelWeChat;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvWeChatNickname = tvWeChatNickname;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BindWeChatActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BindWeChatActBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params. Attaching, when
    // requested, happens through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bind_we_chat_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order, so if tvAuth and tvType are both missing, the exception
   * names tvAuth.
   */
  public static BindWeChatActBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBind;
      TextView btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_back_tittle_white;
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      // Wraps the included title layout in its own binding so callers can reach its children
      // through llBackTittleWhite.
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      id = R.id.tvAuth;
      DrawableTextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvLabelType;
      TextView tvLabelType = rootView.findViewById(id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = R.id.tvLabelWeChat;
      TextView tvLabelWeChat = rootView.findViewById(id);
      if (tvLabelWeChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWeChatNickname;
      TextView tvWeChatNickname = rootView.findViewById(id);
      if (tvWeChatNickname == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new BindWeChatActBinding((ConstraintLayout) rootView, btnBind, ivAvatar,
          binding_llBackTittleWhite, tvAuth, tvLabelName, tvLabelType, tvLabelWeChat, tvName, tvType,
          tvWeChatNickname);
    }
    // id is the one whose lookup just returned null. Its full resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
