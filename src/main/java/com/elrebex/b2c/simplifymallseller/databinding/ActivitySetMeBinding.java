/*
 * Binds the profile-editing layout, which has twenty-eight public view fields besides the root.
 * Callers reach bind through an inflate overload or with a tree they already have. bind checks
 * each child id in field order and builds the object in one constructor call once all of them are
 * found. The root is held twice: as the private rootView that getRoot returns, and as the public
 * activitySetme. One lookup, the title text, takes its id from a library's R class instead of the
 * app's.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonutils.customview.imageview.RoundImageView;

public final class ActivitySetMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind does not look this up by id; it is the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout activitySetme;

  @NonNull
  public final TextView btnExperience;

  @NonNull
  public final EditText etSingnature;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGenderSelect;

  @NonNull
  public final LinearLayout llMale;

  /**
   * The layout's me_usericon must be a RoundImageView or a subclass of it, or the assignment in
   * bind fails with a cast error.
   */
  @NonNull
  public final RoundImageView meUsericon;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final LinearLayout rlSetmeBirth;

  @NonNull
  public final LinearLayout rlSetmeHometown;

  @NonNull
  public final LinearLayout rlSetmeSignature;

  @NonNull
  public final TextView setmeBirthdayTv;

  @NonNull
  public final LinearLayout setmeMyaddressRl;

  @NonNull
  public final LinearLayout setmeNiceRl;

  @NonNull
  public final EditText setmeNicenameTv;

  @NonNull
  public final LinearLayout setmeSexRl;

  @NonNull
  public final TextView setmeSexTv;

  @NonNull
  public final LinearLayout setmeTelnumRl;

  @NonNull
  public final EditText setmeTelnumTv;

  @NonNull
  public final LinearLayout testRl;

  @NonNull
  public final EditText tvAddress1;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTittle;

  private ActivitySetMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activitySetme,
      @NonNull TextView btnExperience, @NonNull EditText etSingnature, @NonNull ImageView ivFemale,
      @NonNull ImageView ivMale, @NonNull LinearLayout llFemale,
      @NonNull LinearLayout llGenderSelect, @NonNull LinearLayout llMale,
      @NonNull RoundImageView meUsericon, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlEdit,
      @NonNull LinearLayout rlSetmeBirth, @NonNull LinearLayout rlSetmeHometown,
      @NonNull LinearLayout rlSetmeSignature, @NonNull TextView setmeBirthdayTv,
      @NonNull LinearLayout setmeMyaddressRl, @NonNull LinearLayout setmeNiceRl,
      @NonNull EditText setmeNicenameTv, @NonNull LinearLayout setmeSexRl,
      @NonNull TextView setmeSexTv, @NonNull LinearLayout setmeTelnumRl,
      @NonNull EditText setmeTelnumTv, @NonNull LinearLayout testRl, @NonNull EditText tvAddress1,
      @NonNull TextView tvSave, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.activitySetme = activitySetme;
    this.btnExperience = btnExperience;
    this.etSingnature = etSingnature;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llFemale = llFemale;
    this.llGenderSelect = llGenderSelect;
    this.llMale = llMale;
    this.meUsericon = meUsericon;
    this.rl1 = rl1;
    this.rlBack = rlBack;
    this.rlBar = rlBar;
    this.rlEdit = rlEdit;
    this.rlSetmeBirth = rlSetmeBirth;
    this.rlSetmeHometown = rlSetmeHometown;
    this.rlSetmeSignature = rlSetmeSignature;
    this.setmeBirthdayTv = setmeBirthdayTv;
    this.setmeMyaddressRl = setmeMyaddressRl;
    this.setmeNiceRl = setmeNiceRl;
    this.setmeNicenameTv = setmeNicenameTv;
    this.setmeSexRl = setmeSexRl;
    this.setmeSexTv = setmeSexTv;
    this.setmeTelnumRl = setmeTelnumRl;
    this.setmeTelnumTv = setmeTelnumTv;
    this.testRl = testRl;
    this.tvAddress1 = tvAddress1;
    this.tvSave = tvSave;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not turned into layout
    // params, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached and is added to parent only when attachToParent
    // is true; true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_set_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // A null from any lookup breaks out with id still set, so the code after the block names only
    // the first missing view in field order; if rl_back and tv_save are both absent, the message
    // names rl_back.
    missingId: {
      // Taken from the root by a cast, not by findViewById, so this field has no missing-view
      // check; a root that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout activitySetme = (LinearLayout) rootView;
      id = R.id.btn_experience;
      // Each findViewById result is cast to the declared local type; an id that is present but
      // belongs to a different view class throws ClassCastException, not the missing-view error.
      TextView btnExperience = rootView.findViewById(id);
      if (btnExperience == null) {
        break missingId;
      }

      id = R.id.et_singnature;
      EditText etSingnature = rootView.findViewById(id);
      if (etSingnature == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = rootView.findViewById(id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = rootView.findViewById(id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = rootView.findViewById(id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_gender_select;
      LinearLayout llGenderSelect = rootView.findViewById(id);
      if (llGenderSelect == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.me_usericon;
      RoundImageView meUsericon = rootView.findViewById(id);
      if (meUsericon == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_setme_birth;
      LinearLayout rlSetmeBirth = rootView.findViewById(id);
      if (rlSetmeBirth == null) {
        break missingId;
      }

      id = R.id.rl_setme_hometown;
      LinearLayout rlSetmeHometown = rootView.findViewById(id);
      if (rlSetmeHometown == null) {
        break missingId;
      }

      id = R.id.rl_setme_signature;
      LinearLayout rlSetmeSignature = rootView.findViewById(id);
      if (rlSetmeSignature == null) {
        break missingId;
      }

      id = R.id.setme_birthday_tv;
      TextView setmeBirthdayTv = rootView.findViewById(id);
      if (setmeBirthdayTv == null) {
        break missingId;
      }

      id = R.id.setme_myaddress_rl;
      LinearLayout setmeMyaddressRl = rootView.findViewById(id);
      if (setmeMyaddressRl == null) {
        break missingId;
      }

      id = R.id.setme_nice_rl;
      LinearLayout setmeNiceRl = rootView.findViewById(id);
      if (setmeNiceRl == null) {
        break missingId;
      }

      id = R.id.setme_nicename_tv;
      EditText setmeNicenameTv = rootView.findViewById(id);
      if (setmeNicenameTv == null) {
        break missingId;
      }

      id = R.id.setme_sex_rl;
      LinearLayout setmeSexRl = rootView.findViewById(id);
      if (setmeSexRl == null) {
        break missingId;
      }

      id = R.id.setme_sex_tv;
      TextView setmeSexTv = rootView.findViewById(id);
      if (setmeSexTv == null) {
        break missingId;
      }

      id = R.id.setme_telnum_rl;
      LinearLayout setmeTelnumRl = rootView.findViewById(id);
      if (setmeTelnumRl == null) {
        break missingId;
      }

      id = R.id.setme_telnum_tv;
      EditText setmeTelnumTv = rootView.findViewById(id);
      if (setmeTelnumTv == null) {
        break missingId;
      }

      id = R.id.test_rl;
      LinearLayout testRl = rootView.findViewById(id);
      if (testRl == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      EditText tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // This id is read from com.hyphenate.easeui.R, not from the app's R, so the layout's title
      // view must carry the id that library defines.
      id = com.hyphenate.easeui.R.id.tv_tittle;
      TextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; rootView and activitySetme both
      // carry the root, so two fields hold one view.
      return new ActivitySetMeBinding((LinearLayout) rootView, activitySetme, btnExperience,
          etSingnature, ivFemale, ivMale, llFemale, llGenderSelect, llMale, meUsericon, rl1, rlBack,
          rlBar, rlEdit, rlSetmeBirth, rlSetmeHometown, rlSetmeSignature, setmeBirthdayTv,
          setmeMyaddressRl, setmeNiceRl, setmeNicenameTv, setmeSexRl, setmeSexTv, setmeTelnumRl,
          setmeTelnumTv, testRl, tvAddress1, tvSave, tvTittle);
    }
    // getResourceName gives the package:id/entry form of the failed id, such as the tv_save entry
    // when that view is missing, and the NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
