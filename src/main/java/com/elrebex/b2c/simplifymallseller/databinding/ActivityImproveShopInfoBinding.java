/*
 * Binds the activity_improve_shop_info layout to forty-three typed view references held in final
 * fields beside its LinearLayout root. The references include check boxes, text inputs, image
 * views, row containers and text labels. Each inflate overload inflates the layout and passes the
 * root to bind. bind looks up every ID in a fixed order and only builds an instance once all of
 * them resolve; the first absent ID aborts with a NullPointerException naming it. The fields never
 * change afterwards, so they keep pointing at the views found at bind time.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class ActivityImproveShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven CheckBox fields are each bound by their own cb_ ID. Nothing here links them to one
   * another or limits how many can be checked.
   */
  @NonNull
  public final CheckBox cbFive;

  @NonNull
  public final CheckBox cbFour;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CheckBox cbSeven;

  @NonNull
  public final CheckBox cbSix;

  /**
   * Declared as a plain View, so any widget type carrying cb_space satisfies the lookup; only its
   * presence is enforced.
   */
  @NonNull
  public final View cbSpace;

  @NonNull
  public final CheckBox cbThree;

  @NonNull
  public final CheckBox cbTwo;

  @NonNull
  public final EditText etContext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStoreName;

  /**
   * The lookup in bind casts to DrawableTextView, so the view with item_pick_setting must be that
   * class or a subclass.
   */
  @NonNull
  public final DrawableTextView itemPickSetting;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQualifications;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlDetailedAddress;

  @NonNull
  public final RelativeLayout rlQualifications;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout rlStoreType;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComplete;

  /**
   * Typed EditText despite its tv prefix. The view found under tv_detailed_address must be an
   * EditText, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvDetailedAddress;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQualifications;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTirp;

  /**
   * Bound from the ID named view, as a plain View like cbSpace, so only its presence is checked.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, after checking every argument non-null. It stores the
   * references as given and does no validation of its own.
   */
  private ActivityImproveShopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFive, @NonNull CheckBox cbFour, @NonNull CheckBox cbOne,
      @NonNull CheckBox cbSeven, @NonNull CheckBox cbSix, @NonNull View cbSpace,
      @NonNull CheckBox cbThree, @NonNull CheckBox cbTwo, @NonNull EditText etContext,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etStoreName,
      @NonNull DrawableTextView itemPickSetting, @NonNull ImageView iv1, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView ivImage, @NonNull ImageView ivQualifications,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlDetailedAddress,
      @NonNull RelativeLayout rlQualifications, @NonNull RelativeLayout rlRegion,
      @NonNull RelativeLayout rlStoreType, @NonNull RelativeLayout rlTime, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvAddress, @NonNull TextView tvComplete,
      @NonNull EditText tvDetailedAddress, @NonNull TextView tvNumber, @NonNull TextView tvPeople,
      @NonNull TextView tvPhone, @NonNull TextView tvQualifications, @NonNull TextView tvStoreType,
      @NonNull TextView tvTime, @NonNull TextView tvTirp, @NonNull View view) {
    this.rootView = rootView;
    this.cbFive = cbFive;
    this.cbFour = cbFour;
    this.cbOne = cbOne;
    this.cbSeven = cbSeven;
    this.cbSix = cbSix;
    this.cbSpace = cbSpace;
    this.cbThree = cbThree;
    this.cbTwo = cbTwo;
    this.etContext = etContext;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStoreName = etStoreName;
    this.itemPickSetting = itemPickSetting;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivImage = ivImage;
    this.ivQualifications = ivQualifications;
    this.llTime = llTime;
    this.rlDetailedAddress = rlDetailedAddress;
    this.rlQualifications = rlQualifications;
    this.rlRegion = rlRegion;
    this.rlStoreType = rlStoreType;
    this.rlTime = rlTime;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAddress = tvAddress;
    this.tvComplete = tvComplete;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvNumber = tvNumber;
    this.tvPeople = tvPeople;
    this.tvPhone = tvPhone;
    this.tvQualifications = tvQualifications;
    this.tvStoreType = tvStoreType;
    this.tvTime = tvTime;
    this.tvTirp = tvTirp;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches. When attachToParent
    // is true, addView does the attaching, so a null parent in that case fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_improve_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveShopInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next ID into id before its lookup, so on a break id names the absent
    // view. Views found before it are dropped along with the block's locals.
    missingId: {
      id = R.id.cb_five;
      // findViewById is generic, so the cast to CheckBox happens on assignment. A present view of
      // another type throws ClassCastException here instead of taking the missing-ID path.
      CheckBox cbFive = rootView.findViewById(id);
      if (cbFive == null) {
        break missingId;
      }

      id = R.id.cb_four;
      CheckBox cbFour = rootView.findViewById(id);
      if (cbFour == null) {
        break missingId;
      }

      id = R.id.cb_one;
      CheckBox cbOne = rootView.findViewById(id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cb_seven;
      CheckBox cbSeven = rootView.findViewById(id);
      if (cbSeven == null) {
        break missingId;
      }

      id = R.id.cb_six;
      CheckBox cbSix = rootView.findViewById(id);
      if (cbSix == null) {
        break missingId;
      }

      id = R.id.cb_space;
      View cbSpace = rootView.findViewById(id);
      if (cbSpace == null) {
        break missingId;
      }

      id = R.id.cb_three;
      CheckBox cbThree = rootView.findViewById(id);
      if (cbThree == null) {
        break missingId;
      }

      id = R.id.cb_two;
      CheckBox cbTwo = rootView.findViewById(id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.et_context;
      EditText etContext = rootView.findViewById(id);
      if (etContext == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.item_pick_setting;
      DrawableTextView itemPickSetting = rootView.findViewById(id);
      if (itemPickSetting == null) {
        break missingId;
      }

      // The search covers the root and all its descendants. If two views share iv_1, the first one
      // reached in the depth-first search is the one bound.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qualifications;
      ImageView ivQualifications = rootView.findViewById(id);
      if (ivQualifications == null) {
        break missingId;
      }

      // llTime must be a LinearLayout while rlTime below must be a RelativeLayout. Each assignment
      // casts to the declared type, so changing a container's class in the layout breaks bind
      // unless the field type changes with it.
      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_detailed_address;
      RelativeLayout rlDetailedAddress = rootView.findViewById(id);
      if (rlDetailedAddress == null) {
        break missingId;
      }

      id = R.id.rl_qualifications;
      RelativeLayout rlQualifications = rootView.findViewById(id);
      if (rlQualifications == null) {
        break missingId;
      }

      id = R.id.rl_region;
      RelativeLayout rlRegion = rootView.findViewById(id);
      if (rlRegion == null) {
        break missingId;
      }

      id = R.id.rl_store_type;
      RelativeLayout rlStoreType = rootView.findViewById(id);
      if (rlStoreType == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address;
      EditText tvDetailedAddress = rootView.findViewById(id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qualifications;
      TextView tvQualifications = rootView.findViewById(id);
      if (tvQualifications == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = rootView.findViewById(id);
      if (tvStoreType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tirp;
      TextView tvTirp = rootView.findViewById(id);
      if (tvTirp == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all forty-three IDs
      // resolved.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, so swapping two TextViews such as tv5 and tv6 would still compile but bind the wrong
      // views.
      return new ActivityImproveShopInfoBinding((LinearLayout) rootView, cbFive, cbFour, cbOne,
          cbSeven, cbSix, cbSpace, cbThree, cbTwo, etContext, etName, etPhone, etStoreName,
          itemPickSetting, iv1, iv3, iv4, iv5, iv6, ivImage, ivQualifications, llTime,
          rlDetailedAddress, rlQualifications, rlRegion, rlStoreType, rlTime, tv1, tv2, tv3, tv5,
          tv6, tv7, tvAddress, tvComplete, tvDetailedAddress, tvNumber, tvPeople, tvPhone,
          tvQualifications, tvStoreType, tvTime, tvTirp, view);
    }
    // Example: with every view present except tv_tirp, the checks pass forty-one IDs and break at
    // tv_tirp. The message then reads "Missing required view with ID: " followed by a name of the
    // form package:id/tv_tirp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
