/*
 * Binds the fragment_home_third_layout layout to sixteen required child views plus the root
 * LinearLayout. inflate builds the tree from that layout and passes its root to bind. bind first
 * takes the root as activityHomeMessage, then looks up seven ImageViews, eight RelativeLayouts and
 * one TextView by id, in declaration order. The first lookup that returns null stops the sequence,
 * and the failing id's resource name goes into a NullPointerException. Only when every lookup
 * succeeds does bind call the private constructor, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class FragmentHomeThirdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHomeMessage;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final RelativeLayout rlGridAddressBook;

  @NonNull
  public final RelativeLayout rlGroupChat;

  @NonNull
  public final RelativeLayout rlOrganizationAddressBook;

  @NonNull
  public final RelativeLayout rlOrganizationStructure;

  @NonNull
  public final RelativeLayout rlPartyOrganization;

  @NonNull
  public final RelativeLayout rlResidentAddressBook;

  @NonNull
  public final RelativeLayout rlVillageMessage;

  @NonNull
  public final RelativeLayout rlVolunteer;

  @NonNull
  public final TextView tvPrecintName;

  /**
   * Private; bind is the only caller, and by then it has checked all seventeen arguments for null.
   */
  private FragmentHomeThirdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeMessage, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull RelativeLayout rlGridAddressBook,
      @NonNull RelativeLayout rlGroupChat,
      @NonNull RelativeLayout rlOrganizationAddressBook,
      @NonNull RelativeLayout rlOrganizationStructure,
      @NonNull RelativeLayout rlPartyOrganization,
      @NonNull RelativeLayout rlResidentAddressBook, @NonNull RelativeLayout rlVillageMessage,
      @NonNull RelativeLayout rlVolunteer, @NonNull TextView tvPrecintName) {
    this.rootView = rootView;
    this.activityHomeMessage = activityHomeMessage;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.rlGridAddressBook = rlGridAddressBook;
    this.rlGroupChat = rlGroupChat;
    this.rlOrganizationAddressBook = rlOrganizationAddressBook;
    this.rlOrganizationStructure = rlOrganizationStructure;
    this.rlPartyOrganization = rlPartyOrganization;
    this.rlResidentAddressBook = rlResidentAddressBook;
    this.rlVillageMessage = rlVillageMessage;
    this.rlVolunteer = rlVolunteer;
    this.tvPrecintName = tvPrecintName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent while leaving attaching to the addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_third_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThirdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to just after this block, skipping the constructor call, with id left
    // at the failed id.
    missingId: {
      // The root must be a LinearLayout. The cast comes before the lookups, so a root of another
      // type fails with a ClassCastException rather than the missing-view message.
      LinearLayout activityHomeMessage = (LinearLayout) rootView;

      // Lookup order decides which id gets reported: if iv3 and rlVolunteer are both absent, iv3
      // is found missing first and is the one named.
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

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      // The declared RelativeLayout type becomes a cast at this assignment, so a view that has
      // this id but another class throws a ClassCastException here instead of breaking to the
      // missing-id path.
      id = R.id.rl_grid_address_book;
      RelativeLayout rlGridAddressBook = rootView.findViewById(id);
      if (rlGridAddressBook == null) {
        break missingId;
      }

      id = R.id.rl_group_chat;
      RelativeLayout rlGroupChat = rootView.findViewById(id);
      if (rlGroupChat == null) {
        break missingId;
      }

      id = R.id.rl_organization_address_book;
      RelativeLayout rlOrganizationAddressBook = rootView.findViewById(id);
      if (rlOrganizationAddressBook == null) {
        break missingId;
      }

      id = R.id.rl_organization_structure;
      RelativeLayout rlOrganizationStructure = rootView.findViewById(id);
      if (rlOrganizationStructure == null) {
        break missingId;
      }

      id = R.id.rl_party_organization;
      RelativeLayout rlPartyOrganization = rootView.findViewById(id);
      if (rlPartyOrganization == null) {
        break missingId;
      }

      id = R.id.rl_resident_address_book;
      RelativeLayout rlResidentAddressBook = rootView.findViewById(id);
      if (rlResidentAddressBook == null) {
        break missingId;
      }

      id = R.id.rl_village_message;
      RelativeLayout rlVillageMessage = rootView.findViewById(id);
      if (rlVillageMessage == null) {
        break missingId;
      }

      id = R.id.rl_volunteer;
      RelativeLayout rlVolunteer = rootView.findViewById(id);
      if (rlVolunteer == null) {
        break missingId;
      }

      id = R.id.tv_precint_name;
      TextView tvPrecintName = rootView.findViewById(id);
      if (tvPrecintName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The arguments follow the
      // constructor's parameter order, so adding a view means changing both in the same order.
      return new FragmentHomeThirdLayoutBinding((LinearLayout) rootView, activityHomeMessage, iv1,
          iv2, iv3, iv4, iv5, iv6, iv7, rlGridAddressBook, rlGroupChat, rlOrganizationAddressBook,
          rlOrganizationStructure, rlPartyOrganization, rlResidentAddressBook, rlVillageMessage,
          rlVolunteer, tvPrecintName);
    }
    // getResourceName maps the failed id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
