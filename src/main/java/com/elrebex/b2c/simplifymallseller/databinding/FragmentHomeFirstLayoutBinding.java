/*
 * Collects typed references to the views of the fragment_home_first_layout layout under a
 * LinearLayout root. These include Material AppBarLayout and TabLayout, a RecyclerView, a Banner
 * and a MarqueeTextView. inflate turns the resource into a tree and passes its root to bind. bind
 * looks up fifteen child ids in a fixed order and calls the private constructor only when all of
 * them are found. The fields are final, so the object mirrors one inflated tree for its whole
 * life, and a missing id stops binding with a NullPointerException that names it.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.b2c.simplifymallseller.customview.MarqueeTextView;

public final class FragmentHomeFirstLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppBarLayout and TabLayout come from the Material components library, so both this class and
   * the layout depend on it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the Banner class from its library; a view with this id of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBannerPlace;

  @NonNull
  public final ImageView ivIv1;

  /**
   * 顶部公告的Icon
   */
  @NonNull
  public final ImageView ivNoticeIcon;

  /**
   * Typed as RelativeLayout in both the field and the lookup, so the element with this id must be
   * a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llSelectDeptVillage;

  @NonNull
  public final RelativeLayout rlSelectPrecint;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topGroup;

  /**
   * 消息内容
   */
  @NonNull
  public final MarqueeTextView tvHomeNoticeMessage;

  /**
   * 全部
   */
  @NonNull
  public final TextView tvMenuAll;

  /**
   * 公告Title的更多
   */
  @NonNull
  public final TextView tvNoticesMore;

  @NonNull
  public final TextView tvPrecintName;

  @NonNull
  public final TextView tvShadow;

  /**
   * Only bind calls this, with all fifteen views already resolved and non-null.
   */
  private FragmentHomeFirstLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull ImageView ivBannerPlace,
      @NonNull ImageView ivIv1, @NonNull ImageView ivNoticeIcon,
      @NonNull RelativeLayout llSelectDeptVillage, @NonNull RelativeLayout rlSelectPrecint,
      @NonNull RecyclerView rvMenuList, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topGroup, @NonNull MarqueeTextView tvHomeNoticeMessage,
      @NonNull TextView tvMenuAll, @NonNull TextView tvNoticesMore, @NonNull TextView tvPrecintName,
      @NonNull TextView tvShadow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivBannerPlace = ivBannerPlace;
    this.ivIv1 = ivIv1;
    this.ivNoticeIcon = ivNoticeIcon;
    this.llSelectDeptVillage = llSelectDeptVillage;
    this.rlSelectPrecint = rlSelectPrecint;
    this.rvMenuList = rvMenuList;
    this.tabLayout = tabLayout;
    this.topGroup = topGroup;
    this.tvHomeNoticeMessage = tvHomeNoticeMessage;
    this.tvMenuAll = tvMenuAll;
    this.tvNoticesMore = tvNoticesMore;
    this.tvPrecintName = tvPrecintName;
    this.tvShadow = tvShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout's own root rather than the parent, which bind
    // requires; a non-null parent still yields the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home_first_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFirstLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first view that was not
    // found; the views after it are not checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_banner_place;
      ImageView ivBannerPlace = rootView.findViewById(id);
      if (ivBannerPlace == null) {
        break missingId;
      }

      id = R.id.iv_iv1;
      ImageView ivIv1 = rootView.findViewById(id);
      if (ivIv1 == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      ImageView ivNoticeIcon = rootView.findViewById(id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ll_select_dept_village;
      RelativeLayout llSelectDeptVillage = rootView.findViewById(id);
      if (llSelectDeptVillage == null) {
        break missingId;
      }

      id = R.id.rl_select_precint;
      RelativeLayout rlSelectPrecint = rootView.findViewById(id);
      if (rlSelectPrecint == null) {
        break missingId;
      }

      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_group;
      RelativeLayout topGroup = rootView.findViewById(id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.tv_home_notice_message;
      // Looked up as this app's MarqueeTextView, so the element with this id must be that class or
      // a subclass.
      MarqueeTextView tvHomeNoticeMessage = rootView.findViewById(id);
      if (tvHomeNoticeMessage == null) {
        break missingId;
      }

      id = R.id.tv_menu_all;
      TextView tvMenuAll = rootView.findViewById(id);
      if (tvMenuAll == null) {
        break missingId;
      }

      id = R.id.tv_notices_more;
      TextView tvNoticesMore = rootView.findViewById(id);
      if (tvNoticesMore == null) {
        break missingId;
      }

      id = R.id.tv_precint_name;
      TextView tvPrecintName = rootView.findViewById(id);
      if (tvPrecintName == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = rootView.findViewById(id);
      if (tvShadow == null) {
        break missingId;
      }

      // Every lookup passed; the cast throws ClassCastException if the root given to bind is not a
      // LinearLayout.
      return new FragmentHomeFirstLayoutBinding((LinearLayout) rootView, appBarLayout, banner,
          ivBannerPlace, ivIv1, ivNoticeIcon, llSelectDeptVillage, rlSelectPrecint, rvMenuList,
          tabLayout, topGroup, tvHomeNoticeMessage, tvMenuAll, tvNoticesMore, tvPrecintName,
          tvShadow);
    }
    // Example: if tab_layout were absent, the eight lookups before it pass, id stays
    // R.id.tab_layout, and the exception text ends with package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
