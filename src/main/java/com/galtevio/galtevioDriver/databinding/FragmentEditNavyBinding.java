/*
 * Binds the fragment_edit_navy layout, which has a submit text view, six AppCompatEditText inputs,
 * a back icon, a progress bar and a toolbar, to typed fields. inflate builds the tree and
 * delegates to bind, which finds the ten required children by id in field order. bind throws on
 * the first one that is missing and otherwise returns a holder around the ConstraintLayout root.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class FragmentEditNavyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields refer to the live views and the binding copies no text, so reading an input returns
   * whatever it holds at that moment.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtAlphabetPartPlate;

  @NonNull
  public final AppCompatEditText edtFirstPartPlate;

  /**
   * The field name mirrors the id edt_iranic_arrow_down_red_xml_part_plate in camel case; renaming
   * that id in the layout means the R.id reference in bind no longer compiles until it is changed
   * too.
   */
  @NonNull
  public final AppCompatEditText edtIranicArrowDownRedXmlPartPlate;

  @NonNull
  public final AppCompatEditText edtSecondPartPlate;

  @NonNull
  public final AppCompatEditText edtVehicleSmartCode;

  @NonNull
  public final AppCompatEditText edtVehicleType;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Arguments are positional and six share the AppCompatEditText type, so swapping two here or in
   * bind would still compile but point fields at the wrong inputs.
   */
  private FragmentEditNavyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText edtAlphabetPartPlate,
      @NonNull AppCompatEditText edtFirstPartPlate,
      @NonNull AppCompatEditText edtIranicArrowDownRedXmlPartPlate,
      @NonNull AppCompatEditText edtSecondPartPlate, @NonNull AppCompatEditText edtVehicleSmartCode,
      @NonNull AppCompatEditText edtVehicleType, @NonNull ImageView icBack,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAlphabetPartPlate = edtAlphabetPartPlate;
    this.edtFirstPartPlate = edtFirstPartPlate;
    this.edtIranicArrowDownRedXmlPartPlate = edtIranicArrowDownRedXmlPartPlate;
    this.edtSecondPartPlate = edtSecondPartPlate;
    this.edtVehicleSmartCode = edtVehicleSmartCode;
    this.edtVehicleType = edtVehicleType;
    this.icBack = icBack;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNavyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNavyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attach false, so root is the
    // layout's own ConstraintLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_navy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNavyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_alphabet_part_plate;
      AppCompatEditText edtAlphabetPartPlate = ViewBindings.findChildViewById(rootView, id);
      if (edtAlphabetPartPlate == null) {
        break missingId;
      }

      id = R.id.edt_first_part_plate;
      AppCompatEditText edtFirstPartPlate = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstPartPlate == null) {
        break missingId;
      }

      id = R.id.edt_iranic_arrow_down_red_xml_part_plate;
      // A child under this id that is not an AppCompatEditText fails with ClassCastException on
      // this assignment, before any later id is checked.
      AppCompatEditText edtIranicArrowDownRedXmlPartPlate = ViewBindings.findChildViewById(rootView, id);
      if (edtIranicArrowDownRedXmlPartPlate == null) {
        break missingId;
      }

      id = R.id.edt_second_part_plate;
      AppCompatEditText edtSecondPartPlate = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondPartPlate == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_smart_code;
      AppCompatEditText edtVehicleSmartCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleSmartCode == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_type;
      AppCompatEditText edtVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleType == null) {
        break missingId;
      }

      // ic_back and toolbar_layout are looked up only beneath this root, so the same ids in other
      // layouts do not interfere.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The progress bar is only located; the binding never changes its visibility.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast then requires a ConstraintLayout
      // root.
      return new FragmentEditNavyBinding((ConstraintLayout) rootView, btnSubmit,
          edtAlphabetPartPlate, edtFirstPartPlate, edtIranicArrowDownRedXmlPartPlate,
          edtSecondPartPlate, edtVehicleSmartCode, edtVehicleType, icBack, progressBar,
          toolbarLayout);
    }
    // If edt_vehicle_type is absent, the six lookups before it succeed, id is left at
    // R.id.edt_vehicle_type, and the message ends with id/edt_vehicle_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
