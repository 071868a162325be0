/*
 * Binds the on_identity_card_image_click layout, a LinearLayout root holding camera and gallery
 * option rows. inflate creates the tree and defers to bind. bind looks up the camera row and then
 * the gallery row by id, and throws a NullPointerException naming whichever was missing first. The
 * root itself is exposed twice, through getRoot and through fragmentHistoryMenuBottom, because
 * bind fills that field from the root view rather than from a child lookup.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class OnIdentityCardImageClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetCamera;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetGallery;

  /**
   * This is the same object as rootView, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  private OnIdentityCardImageClickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryBottomSheetCamera,
      @NonNull LinearLayout fragmentHistoryBottomSheetGallery,
      @NonNull LinearLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.fragmentHistoryBottomSheetCamera = fragmentHistoryBottomSheetCamera;
    this.fragmentHistoryBottomSheetGallery = fragmentHistoryBottomSheetGallery;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnIdentityCardImageClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnIdentityCardImageClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_identity_card_image_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnIdentityCardImageClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_history_bottom_sheet_camera;
      LinearLayout fragmentHistoryBottomSheetCamera = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryBottomSheetCamera == null) {
        break missingId;
      }

      id = R.id.fragment_history_bottom_sheet_gallery;
      LinearLayout fragmentHistoryBottomSheetGallery = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryBottomSheetGallery == null) {
        break missingId;
      }

      // This is taken from rootView instead of searched for, so this field can never trigger the
      // missing-id exception below.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      return new OnIdentityCardImageClickBinding((LinearLayout) rootView,
          fragmentHistoryBottomSheetCamera, fragmentHistoryBottomSheetGallery,
          fragmentHistoryMenuBottom);
    }
    // id still holds the last id assigned before the break, which is either the camera row or the
    // gallery row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
