/*
 * Gives typed access to the daily_income_act layout: a LinearLayout root holding an AppBarLayout,
 * a MagicIndicator, a ViewPager and three TextViews named for income, refund and total. inflate
 * creates the tree and passes its root to bind. bind resolves all six children by id once and
 * throws with the name of the first missing id. Callers then read the public fields directly.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elrebex.b2c.simplifymallseller.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DailyIncomeActBinding implements ViewBinding {
  /**
   * The root, typed as LinearLayout to match the cast in bind and the return type of getRoot.
   */
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MagicIndicator magicIndicator;

  public final TextView tvIncomeNum;

  public final TextView tvRefundNum;

  public final TextView tvTotal;

  /**
   * This is the androidx.viewpager ViewPager class, so the view with id view_pager must be an
   * instance of it for the typed assignment in bind to succeed.
   */
  public final ViewPager viewPager;

  private DailyIncomeActBinding(LinearLayout rootView, AppBarLayout appBarLayout,
      MagicIndicator magicIndicator, TextView tvIncomeNum, TextView tvRefundNum, TextView tvTotal,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.magicIndicator = magicIndicator;
    this.tvIncomeNum = tvIncomeNum;
    this.tvRefundNum = tvRefundNum;
    this.tvTotal = tvTotal;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DailyIncomeActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DailyIncomeActBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_income_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run top to bottom. If tv_refund_num and view_pager are both missing, the break
   * leaves id set to R.id.tv_refund_num, and that is the name reported.
   */
  public static DailyIncomeActBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_income_num;
      TextView tvIncomeNum = rootView.findViewById(id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = rootView.findViewById(id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DailyIncomeActBinding((LinearLayout) rootView, appBarLayout, magicIndicator,
          tvIncomeNum, tvRefundNum, tvTotal, viewPager);
    }
    // Builds the exception message from the package:id/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
