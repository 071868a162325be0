/*
 * Gives typed access to the thirteen views of the edit-profile screen that carry an ID. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each view under
 * that root and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find. Callers show getRoot and read or
 * fill the public fields, which never hold null once a binding exists.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds R.layout.fragment_edit_profile. edtBankAccount and edtShebaNumber sit inside
 * expandedBankInputs; findChildViewById searches the whole tree, so they are found whether that
 * section is expanded or collapsed.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its type is the one bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtBankAccount;

  /**
   * The only TextInputEditText field; since that class extends AppCompatEditText, all six text
   * inputs can still be handled as AppCompatEditText.
   */
  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtNationalNumber;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final AppCompatEditText edtShebaNumber;

  @NonNull
  public final ExpandableLayout expandedBankInputs;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgEditProfile;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  /**
   * A ConstraintLayout of its own, separate from the root one, found by the layout_bank_info ID.
   */
  @NonNull
  public final ConstraintLayout layoutBankInfo;

  /**
   * Private, so a binding exists only through bind, after all thirteen lookups have succeeded.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText edtBankAccount,
      @NonNull TextInputEditText edtFirstName, @NonNull AppCompatEditText edtLastName,
      @NonNull AppCompatEditText edtNationalNumber, @NonNull AppCompatEditText edtPhoneNumber,
      @NonNull AppCompatEditText edtShebaNumber, @NonNull ExpandableLayout expandedBankInputs,
      @NonNull ImageView icBack, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgEditProfile, @NonNull TextInputLayout inputLayoutFirstName,
      @NonNull ConstraintLayout layoutBankInfo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtBankAccount = edtBankAccount;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNationalNumber = edtNationalNumber;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtShebaNumber = edtShebaNumber;
    this.expandedBankInputs = expandedBankInputs;
    this.icBack = icBack;
    this.imgArrow = imgArrow;
    this.imgEditProfile = imgEditProfile;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.layoutBankInfo = layoutBankInfo;
  }

  /**
   * Returns the exact view bind received, so a caller can attach it or return it as the screen's
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still given to the inflater when not attaching, so the root's layout_
   * attributes become layout parameters of that parent's type.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the layout root; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // The root is added to parent before bind runs, so if a view is missing the exception comes
    // after parent already holds the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already built from this layout; only the presence and class of each
   * ID-bearing child are checked.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A break jumps past the return to the throw after this block.
    missingId: {
      // Lookups run in alphabetical order of ID, not screen order: if edt_last_name and btn_submit
      // are both missing, only btn_submit is reported.
      id = R.id.btn_submit;
      // The lookup's generic result is cast on assignment, so a view with this ID but an unrelated
      // class throws ClassCastException instead of reaching the null check.
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_bank_account;
      AppCompatEditText edtBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtBankAccount == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      AppCompatEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_national_number;
      AppCompatEditText edtNationalNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalNumber == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_sheba_number;
      AppCompatEditText edtShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtShebaNumber == null) {
        break missingId;
      }

      id = R.id.expanded_bank_inputs;
      ExpandableLayout expandedBankInputs = ViewBindings.findChildViewById(rootView, id);
      if (expandedBankInputs == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_edit_profile;
      AppCompatImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.layout_bank_info;
      ConstraintLayout layoutBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankInfo == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnSubmit, edtBankAccount,
          edtFirstName, edtLastName, edtNationalNumber, edtPhoneNumber, edtShebaNumber,
          expandedBankInputs, icBack, imgArrow, imgEditProfile, inputLayoutFirstName,
          layoutBankInfo);
    }
    // getResourceName gives the full name, for example com.galtevio.galtevioDriver:id/btn_submit
    // when the submit button is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
