/*
 * Gives typed access to the daily_income_rv_item layout: a RelativeLayout root with price, status,
 * time and title TextViews. inflate builds the item and passes its root to bind. bind resolves the
 * four children by id once and throws with the name of the first missing id.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class DailyIncomeRvItemBinding implements ViewBinding {
  /**
   * The root, typed as RelativeLayout because bind casts the passed view to that class.
   */
  private final RelativeLayout rootView;

  public final TextView tvPrice;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvTitle;

  private DailyIncomeRvItemBinding(RelativeLayout rootView, TextView tvPrice, TextView tvStatus,
      TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DailyIncomeRvItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the container as parent with attachToParent false gives the root layout params from
   * that container but leaves it detached for the caller. true adds it at once and needs a
   * non-null parent.
   */
  public static DailyIncomeRvItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_income_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids mix styles: tv_price and tv_status are snake_case, while tvTime and tvTitle are
   * camelCase. Each field name is the camelCase form of its id. If tv_status is absent, the later
   * ids are never looked up.
   */
  public static DailyIncomeRvItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a RelativeLayout. It runs
      // only after all four lookups succeed.
      return new DailyIncomeRvItemBinding((RelativeLayout) rootView, tvPrice, tvStatus, tvTime,
          tvTitle);
    }
    // id names the view whose lookup returned null. getResourceName expands it to package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
