/*
 * Gives typed access to the bottom_sheet_vehicle_multiple_choise layout, whose root is a
 * LinearLayout holding a RecyclerView and a confirm text view. bind finds the text view first and
 * then the list. If either is not under the root, a NullPointerException naming that id is thrown
 * and no binding results. The inflate methods only create the view tree and delegate to bind.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class BottomSheetVehicleMultipleChoiseBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast, and bind requires the inflated
   * root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerViewVehicleType;

  private BottomSheetVehicleMultipleChoiseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull RecyclerView recyclerViewVehicleType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerViewVehicleType = recyclerViewVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVehicleMultipleChoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVehicleMultipleChoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: a given parent still shapes the root's layout params, and the root joins
    // parent on the next lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle_multiple_choise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVehicleMultipleChoiseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view_vehicle_type;
      RecyclerView recyclerViewVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVehicleType == null) {
        break missingId;
      }

      return new BottomSheetVehicleMultipleChoiseBinding((LinearLayout) rootView, btnConfirm,
          recyclerViewVehicleType);
    }
    // Recovers the readable name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
