/*
 * Binds the item_cargo layout, giving typed access to eleven required child views under a
 * ConstraintLayout root: four images, a plain View, and six text views. A binding comes from
 * either inflate overload, which inflates the layout and hands its root to bind, or from calling
 * bind on a view tree that already exists. bind resolves all eleven IDs before the private
 * constructor runs, so every field of a returned binding is non-null. The first ID that cannot be
 * found is reported by name in a NullPointerException.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class ItemCargoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDestination;

  @NonNull
  public final AppCompatImageView imgLeftArrow;

  @NonNull
  public final AppCompatImageView imgOrigin;

  @NonNull
  public final AppCompatImageView imgVehicle;

  /**
   * Typed as plain View, so any view class carrying the separate_line ID satisfies the binding.
   */
  @NonNull
  public final View separateLine;

  @NonNull
  public final AppCompatTextView titleDestination;

  @NonNull
  public final AppCompatTextView titleOrigin;

  @NonNull
  public final AppCompatTextView txtDestination;

  @NonNull
  public final AppCompatTextView txtOrigin;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtVehicleType;

  /**
   * Private: instances come only from bind, after all eleven lookups returned non-null views.
   */
  private ItemCargoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDestination, @NonNull AppCompatImageView imgLeftArrow,
      @NonNull AppCompatImageView imgOrigin, @NonNull AppCompatImageView imgVehicle,
      @NonNull View separateLine, @NonNull AppCompatTextView titleDestination,
      @NonNull AppCompatTextView titleOrigin, @NonNull AppCompatTextView txtDestination,
      @NonNull AppCompatTextView txtOrigin, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtVehicleType) {
    this.rootView = rootView;
    this.imgDestination = imgDestination;
    this.imgLeftArrow = imgLeftArrow;
    this.imgOrigin = imgOrigin;
    this.imgVehicle = imgVehicle;
    this.separateLine = separateLine;
    this.titleDestination = titleDestination;
    this.titleOrigin = titleOrigin;
    this.txtDestination = txtDestination;
    this.txtOrigin = txtOrigin;
    this.txtPrice = txtPrice;
    this.txtVehicleType = txtVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root that bind expects. When attachToParent
    // is true, parent.addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.item_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCargoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order and the first null breaks out, leaving id set to that ID.
    // Example: if the four images resolve but separate_line is missing, id is R.id.separate_line
    // at the break, so the exception names it and the six text views are never looked up.
    missingId: {
      id = R.id.img_destination;
      AppCompatImageView imgDestination = ViewBindings.findChildViewById(rootView, id);
      if (imgDestination == null) {
        break missingId;
      }

      id = R.id.img_left_arrow;
      AppCompatImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.img_origin;
      AppCompatImageView imgOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imgOrigin == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.separate_line;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.title_destination;
      AppCompatTextView titleDestination = ViewBindings.findChildViewById(rootView, id);
      if (titleDestination == null) {
        break missingId;
      }

      id = R.id.title_origin;
      AppCompatTextView titleOrigin = ViewBindings.findChildViewById(rootView, id);
      if (titleOrigin == null) {
        break missingId;
      }

      id = R.id.txt_destination;
      AppCompatTextView txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txt_origin;
      AppCompatTextView txtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigin == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_type;
      AppCompatTextView txtVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ItemCargoBinding((ConstraintLayout) rootView, imgDestination, imgLeftArrow,
          imgOrigin, imgVehicle, separateLine, titleDestination, titleOrigin, txtDestination,
          txtOrigin, txtPrice, txtVehicleType);
    }
    // id here is always the ID whose lookup failed, since every break directly follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
