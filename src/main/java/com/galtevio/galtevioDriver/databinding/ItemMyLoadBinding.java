/*
 * Binds the item_my_load layout, giving typed fields for nine required child views under a
 * ConstraintLayout root: two images, a plain View, and six text views. Either inflate overload
 * inflates the layout and passes its root to bind; bind may also be called on an already inflated
 * tree. bind checks the nine IDs in order before calling the private constructor, so a returned
 * binding has no null fields. A missing ID surfaces as a NullPointerException carrying its
 * resource name.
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

public final class ItemMyLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDestination;

  @NonNull
  public final AppCompatImageView imgOrigin;

  /**
   * Declared as View, so any view type with the separate_line ID satisfies the binding.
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
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTrackingCode;

  /**
   * Private; called only from bind once all nine views are found.
   */
  private ItemMyLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDestination, @NonNull AppCompatImageView imgOrigin,
      @NonNull View separateLine, @NonNull AppCompatTextView titleDestination,
      @NonNull AppCompatTextView titleOrigin, @NonNull AppCompatTextView txtDestination,
      @NonNull AppCompatTextView txtOrigin, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtTrackingCode) {
    this.rootView = rootView;
    this.imgDestination = imgDestination;
    this.imgOrigin = imgOrigin;
    this.separateLine = separateLine;
    this.titleDestination = titleDestination;
    this.titleOrigin = titleOrigin;
    this.txtDestination = txtDestination;
    this.txtOrigin = txtOrigin;
    this.txtStatus = txtStatus;
    this.txtTrackingCode = txtTrackingCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ItemMyLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and passed to bind.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLoadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each ID is written to id just before its lookup, so a break leaves id at the missing view.
    // Example: if txt_status is absent, the first seven views resolve, id equals R.id.txt_status
    // at the break, and txt_tracking_code is not checked.
    missingId: {
      id = R.id.img_destination;
      AppCompatImageView imgDestination = ViewBindings.findChildViewById(rootView, id);
      if (imgDestination == null) {
        break missingId;
      }

      id = R.id.img_origin;
      AppCompatImageView imgOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imgOrigin == null) {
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

      id = R.id.txt_status;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_tracking_code;
      AppCompatTextView txtTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingCode == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ItemMyLoadBinding((ConstraintLayout) rootView, imgDestination, imgOrigin,
          separateLine, titleDestination, titleOrigin, txtDestination, txtOrigin, txtStatus,
          txtTrackingCode);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
