/*
 * Gives typed access to the views of the dialog_create_building_fast layout: four TextViews used
 * as buttons, three EditText inputs, two LinearLayout groups and two more TextViews, all under a
 * LinearLayout root. inflate builds the tree from the resource and delegates to bind, which
 * resolves the eleven child ids in a fixed order. bind builds the instance only when every id is
 * present and otherwise throws a NullPointerException naming the first absent id. The object holds
 * final references and no other state, so reading the inputs or wiring listeners always goes
 * through these fields on the one tree that was bound.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;

public final class DialogCreateBuildingFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnCreateMultiable;

  @NonNull
  public final TextView btnCreateSingle;

  /**
   * The three inputs are EditText; their text is read through these references, and this class
   * checks no value or format.
   */
  @NonNull
  public final EditText etBuildingAlias;

  @NonNull
  public final EditText etBuildingMultiMax;

  @NonNull
  public final EditText etBuildingNo;

  /**
   * Typed as LinearLayout in both the field and the lookup, so a view with this id of another
   * class would throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout rlCteateMulitable;

  @NonNull
  public final LinearLayout rlCteateSingle;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * Called only from bind, with views that were all resolved beforehand.
   */
  private DialogCreateBuildingFastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCommit, @NonNull TextView btnCreateMultiable,
      @NonNull TextView btnCreateSingle, @NonNull EditText etBuildingAlias,
      @NonNull EditText etBuildingMultiMax, @NonNull EditText etBuildingNo,
      @NonNull LinearLayout rlCteateMulitable, @NonNull LinearLayout rlCteateSingle,
      @NonNull TextView view2, @NonNull TextView view3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.btnCreateMultiable = btnCreateMultiable;
    this.btnCreateSingle = btnCreateSingle;
    this.etBuildingAlias = etBuildingAlias;
    this.etBuildingMultiMax = etBuildingMultiMax;
    this.etBuildingNo = etBuildingNo;
    this.rlCteateMulitable = rlCteateMulitable;
    this.rlCteateSingle = rlCteateSingle;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateBuildingFastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBuildingFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the layout's own root, which bind
    // expects; a non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_create_building_fast, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBuildingFastBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_create_multiable;
      TextView btnCreateMultiable = rootView.findViewById(id);
      if (btnCreateMultiable == null) {
        break missingId;
      }

      id = R.id.btn_create_single;
      TextView btnCreateSingle = rootView.findViewById(id);
      if (btnCreateSingle == null) {
        break missingId;
      }

      id = R.id.et_building_alias;
      EditText etBuildingAlias = rootView.findViewById(id);
      if (etBuildingAlias == null) {
        break missingId;
      }

      id = R.id.et_building_multi_max;
      EditText etBuildingMultiMax = rootView.findViewById(id);
      if (etBuildingMultiMax == null) {
        break missingId;
      }

      id = R.id.et_building_no;
      EditText etBuildingNo = rootView.findViewById(id);
      if (etBuildingNo == null) {
        break missingId;
      }

      id = R.id.rl_cteate_mulitable;
      LinearLayout rlCteateMulitable = rootView.findViewById(id);
      if (rlCteateMulitable == null) {
        break missingId;
      }

      id = R.id.rl_cteate_single;
      LinearLayout rlCteateSingle = rootView.findViewById(id);
      if (rlCteateSingle == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast fails with ClassCastException if the given root is
      // not a LinearLayout.
      return new DialogCreateBuildingFastBinding((LinearLayout) rootView, btnCancel, btnCommit,
          btnCreateMultiable, btnCreateSingle, etBuildingAlias, etBuildingMultiMax, etBuildingNo,
          rlCteateMulitable, rlCteateSingle, view2, view3);
    }
    // Example: if et_building_no were missing, the six lookups before it pass, id keeps
    // R.id.et_building_no, and the message ends with package:id/et_building_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
