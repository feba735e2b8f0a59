/*
 * Gives typed access to the chat_detail_act layout, whose root is a LinearLayout, through five
 * child references: a remark input, a head image, a nick text and two DrawableTextView entries.
 * inflate produces the tree and passes its root to bind. bind resolves the children by id once and
 * throws with the name of the first missing id.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class ChatDetailActBinding implements ViewBinding {
  /**
   * The root, typed as LinearLayout because bind casts the passed view to that class.
   */
  private final LinearLayout rootView;

  public final EditText etRemark;

  public final ImageView ivHead;

  public final DrawableTextView tvClear;

  public final TextView tvNick;

  public final DrawableTextView tvReport;

  private ChatDetailActBinding(LinearLayout rootView, EditText etRemark, ImageView ivHead,
      DrawableTextView tvClear, TextView tvNick, DrawableTextView tvReport) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivHead = ivHead;
    this.tvClear = tvClear;
    this.tvNick = tvNick;
    this.tvReport = tvReport;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatDetailActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatDetailActBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. The root is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * These ids are snake_case, such as et_remark, and each field name is the camelCase form of its
   * id. If iv_head is absent, id holds R.id.iv_head when the break leaves the block.
   */
  public static ChatDetailActBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      DrawableTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_report;
      DrawableTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, and it runs
      // only after all five views are found.
      return new ChatDetailActBinding((LinearLayout) rootView, etRemark, ivHead, tvClear, tvNick,
          tvReport);
    }
    // Converts the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
