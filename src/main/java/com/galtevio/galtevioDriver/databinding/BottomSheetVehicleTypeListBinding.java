/*
 * Wraps the bottom_sheet_vehicle_type_list layout, a LinearLayout root with a single RecyclerView
 * child, in a typed object. inflate creates the tree and defers to bind. bind requires
 * recycler_view_vehicle_type under the root and otherwise throws a NullPointerException with that
 * id's resource name.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class BottomSheetVehicleTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVehicleType;

  private BottomSheetVehicleTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewVehicleType) {
    this.rootView = rootView;
    this.recyclerViewVehicleType = recyclerViewVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVehicleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVehicleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVehicleTypeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // With just one required child, the labelled block has one exit: a null lookup jumps past the
    // constructor to the error path below.
    missingId: {
      id = R.id.recycler_view_vehicle_type;
      RecyclerView recyclerViewVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVehicleType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new BottomSheetVehicleTypeListBinding((LinearLayout) rootView,
          recyclerViewVehicleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
