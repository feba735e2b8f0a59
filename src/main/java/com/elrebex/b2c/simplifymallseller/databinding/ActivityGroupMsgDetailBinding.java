/*
 * Binds the activity_group_msg_detail layout to eight typed view references plus its root,
 * resolved once in bind and then exposed as final fields. Callers either pass an inflater, which
 * inflates the layout and then calls bind, or call bind directly on a view that already holds the
 * layout. Lookups run in a fixed order and stop at the first absent ID. That ID is turned into a
 * NullPointerException naming its resource.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonutils.weight.togglebutton.ToggleButton;

public final class ActivityGroupMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. It comes from casting the root, not from an ID lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout activityScheduleList;

  @NonNull
  public final ToggleButton btnToggle;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNameTitle;

  @NonNull
  public final TextView tvReport;

  private ActivityGroupMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityScheduleList, @NonNull ToggleButton btnToggle,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvList, @NonNull TextView tv1,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNameTitle,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.activityScheduleList = activityScheduleList;
    this.btnToggle = btnToggle;
    this.mRefreshLayout = mRefreshLayout;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameTitle = tvGroupNameTitle;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMsgDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the root view is not a
      // LinearLayout.
      LinearLayout activityScheduleList = (LinearLayout) rootView;
      id = R.id.btn_toggle;
      ToggleButton btnToggle = rootView.findViewById(id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Example: if btn_toggle, mRefreshLayout and rv_list are found but tv_1 is not, id still
      // holds R.id.tv_1 when the break runs. The message then ends with that ID's resource name,
      // of the form package:id/tv_1.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_name_title;
      TextView tvGroupNameTitle = rootView.findViewById(id);
      if (tvGroupNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      return new ActivityGroupMsgDetailBinding((LinearLayout) rootView, activityScheduleList,
          btnToggle, mRefreshLayout, rvList, tv1, tvGroupName, tvGroupNameTitle, tvReport);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message. It
    // throws Resources.NotFoundException itself if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
