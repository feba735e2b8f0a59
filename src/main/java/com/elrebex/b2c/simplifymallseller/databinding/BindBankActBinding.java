/*
 * Gives typed access to the views of the bind_bank_act layout: three buttons, four EditText
 * inputs, a DrawableTextView, five label TextViews and the included white title bar. You get an
 * instance only through inflate or bind. inflate builds the view tree and passes its root to bind.
 * bind looks up each child by id once and throws with the resource name of the first id it cannot
 * find. After that, callers read the public fields directly and never call findViewById again.
 */
package com.elrebex.b2c.simplifymallseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.textview.DrawableTextView;

public final class BindBankActBinding implements ViewBinding {
  /**
   * The root of the layout, typed as ConstraintLayout because bind casts the passed view to that
   * class; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final Button btnBind;

  public final Button btnRemove;

  public final Button btnSave;

  /**
   * This field is a DrawableTextView, not an EditText like the other et fields, so it exposes only
   * that type's members.
   */
  public final DrawableTextView etBank;

  public final EditText etBankNum;

  public final EditText etName;

  public final EditText etSubBank;

  public final EditText etType;

  /**
   * This is a binding for the included title layout, not a plain View, so its children are reached
   * through it; bind builds it from the view with id ll_back_tittle_white.
   */
  public final LayoutBackTittleWhiteBinding llBackTittleWhite;

  public final TextView tvLabelBank;

  public final TextView tvLabelBankNum;

  public final TextView tvLabelName;

  public final TextView tvLabelSubBank;

  public final TextView tvLabelType;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already checked for null. Each field is set once here and never changes.
   */
  private BindBankActBinding(ConstraintLayout rootView, Button btnBind, Button btnRemove,
      Button btnSave, DrawableTextView etBank, EditText etBankNum, EditText etName,
      EditText etSubBank, EditText etType, LayoutBackTittleWhiteBinding llBackTittleWhite,
      TextView tvLabelBank, TextView tvLabelBankNum, TextView tvLabelName, TextView tvLabelSubBank,
      TextView tvLabelType) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.etBank = etBank;
    this.etBankNum = etBankNum;
    this.etName = etName;
    this.etSubBank = etSubBank;
    this.etType = etType;
    this.llBackTittleWhite = llBackTittleWhite;
    this.tvLabelBank = tvLabelBank;
    this.tvLabelBankNum = tvLabelBankNum;
    this.tvLabelName = tvLabelName;
    this.tvLabelSubBank = tvLabelSubBank;
    this.tvLabelType = tvLabelType;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific members without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater cannot resolve the root's XML layout_* attributes against a
   * container. Use the three-argument form when a parent is known.
   */
  public static BindBankActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BindBankActBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params, and the inflated
    // root, not the parent, is what bind receives. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bind_bank_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each successful lookup falls through to the next one, and the return at the end of the block
   * leaves the method. Control reaches the code after the block only through a break. The order of
   * the checks decides which id gets reported: if btnSave and etType are both absent, the message
   * names btnSave.
   */
  public static BindBankActBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etBank;
      DrawableTextView etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etBankNum;
      EditText etBankNum = rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSubBank;
      EditText etSubBank = rootView.findViewById(id);
      if (etSubBank == null) {
        break missingId;
      }

      id = R.id.etType;
      EditText etType = rootView.findViewById(id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.ll_back_tittle_white;
      View llBackTittleWhite = rootView.findViewById(id);
      if (llBackTittleWhite == null) {
        break missingId;
      }
      // The found view gets its own binding here, so callers reach the title bar's children
      // through llBackTittleWhite instead of looking them up again.
      LayoutBackTittleWhiteBinding binding_llBackTittleWhite = LayoutBackTittleWhiteBinding.bind(llBackTittleWhite);

      id = R.id.tvLabelBank;
      TextView tvLabelBank = rootView.findViewById(id);
      if (tvLabelBank == null) {
        break missingId;
      }

      id = R.id.tvLabelBankNum;
      TextView tvLabelBankNum = rootView.findViewById(id);
      if (tvLabelBankNum == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvLabelSubBank;
      TextView tvLabelSubBank = rootView.findViewById(id);
      if (tvLabelSubBank == null) {
        break missingId;
      }

      id = R.id.tvLabelType;
      TextView tvLabelType = rootView.findViewById(id);
      if (tvLabelType == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. If the bound view is not a
      // ConstraintLayout, it throws ClassCastException.
      return new BindBankActBinding((ConstraintLayout) rootView, btnBind, btnRemove, btnSave, etBank,
          etBankNum, etName, etSubBank, etType, binding_llBackTittleWhite, tvLabelBank,
          tvLabelBankNum, tvLabelName, tvLabelSubBank, tvLabelType);
    }
    // id still holds the value set just before the lookup that failed. getResourceName turns it
    // into a package:id/name string, so a missing etType gives "Missing required view with ID:
    // <package>:id/etType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
