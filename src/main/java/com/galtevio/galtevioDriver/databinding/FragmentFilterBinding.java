/*
 * Gives typed access to the eight views of the filter screen that carry an ID. inflate builds the
 * tree from R.layout.fragment_filter and passes its root to bind. bind resolves each ID under that
 * root and either builds the binding or throws a NullPointerException naming the first missing ID.
 * The public fields are final and non-null, so a binding either holds every view or never exists.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

/**
 * Binds R.layout.fragment_filter. The five edit texts share one type and open pickers instead of
 * taking typed text, so only the ID each was looked up with tells them apart.
 */
public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the inflated root to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtDestination;

  /**
   * edtStartDate and edtEndDate are separate fields of one type, so swapping their two IDs in the
   * layout would still bind without error.
   */
  @NonNull
  public final AppCompatEditText edtEndDate;

  @NonNull
  public final AppCompatEditText edtOrigin;

  @NonNull
  public final AppCompatEditText edtStartDate;

  @NonNull
  public final AppCompatEditText edtVehicleType;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatTextView txtRemoveAllFilters;

  /**
   * Private; bind is its only caller, once every lookup has returned a view.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText edtDestination,
      @NonNull AppCompatEditText edtEndDate, @NonNull AppCompatEditText edtOrigin,
      @NonNull AppCompatEditText edtStartDate, @NonNull AppCompatEditText edtVehicleType,
      @NonNull ImageView icBack, @NonNull AppCompatTextView txtRemoveAllFilters) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtDestination = edtDestination;
    this.edtEndDate = edtEndDate;
    this.edtOrigin = edtOrigin;
    this.edtStartDate = edtStartDate;
    this.edtVehicleType = edtVehicleType;
    this.icBack = icBack;
    this.txtRemoveAllFilters = txtRemoveAllFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the layout root; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // Attaching happens before bind, so a missing view throws only after parent already contains
    // the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each break skips the return below and lands on the throw.
    missingId: {
      // IDs are tried alphabetically; with edt_origin and ic_back both absent, the message names
      // edt_origin.
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_destination;
      AppCompatEditText edtDestination = ViewBindings.findChildViewById(rootView, id);
      if (edtDestination == null) {
        break missingId;
      }

      id = R.id.edt_end_date;
      AppCompatEditText edtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edt_origin;
      AppCompatEditText edtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (edtOrigin == null) {
        break missingId;
      }

      id = R.id.edt_start_date;
      AppCompatEditText edtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_type;
      // A view with this ID but another class fails the cast on assignment with
      // ClassCastException, before the null check.
      AppCompatEditText edtVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleType == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.txt_remove_all_filters;
      AppCompatTextView txtRemoveAllFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAllFilters == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new FragmentFilterBinding((ConstraintLayout) rootView, btnSubmit, edtDestination,
          edtEndDate, edtOrigin, edtStartDate, edtVehicleType, icBack, txtRemoveAllFilters);
    }
    // Turns the int ID into its full name, for example
    // com.galtevio.galtevioDriver:id/edt_vehicle_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
