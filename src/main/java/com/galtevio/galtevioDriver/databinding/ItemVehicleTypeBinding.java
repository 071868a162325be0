/*
 * Binds the item_vehicle_type layout, whose root is a LinearLayout, to typed references so callers
 * reach the vehicle-type text view without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up the single required child and throws a
 * NullPointerException naming the missing resource if that child is absent.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class ItemVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtVehicleType;

  private ItemVehicleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtVehicleType) {
    this.rootView = rootView;
    this.txtVehicleType = txtVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. When
    // attaching is requested, the explicit addView call below does it, and bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.item_vehicle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_vehicle_type;
      AppCompatTextView txtVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleType == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type makes this
      // a ClassCastException.
      return new ItemVehicleTypeBinding((LinearLayout) rootView, txtVehicleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
