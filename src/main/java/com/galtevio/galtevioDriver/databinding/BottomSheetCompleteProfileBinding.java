/*
 * Exposes the five child views of the bottom_sheet_complete_profile layout, four text views and an
 * info image, together with its ConstraintLayout root. Callers get an instance through inflate,
 * which creates the views and forwards to bind, or through bind on an existing view tree. bind
 * checks the ids in a fixed sequence and throws NullPointerException with the first missing id's
 * resource name, so every field of a returned binding refers to a found view.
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

public final class BottomSheetCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnCompleteProfile;

  /**
   * The only field that is not a text view; bind casts its lookup to AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final AppCompatTextView titleConfirmation;

  @NonNull
  public final AppCompatTextView txtConfirmation;

  private BottomSheetCompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnCompleteProfile,
      @NonNull AppCompatImageView icInfo, @NonNull AppCompatTextView titleConfirmation,
      @NonNull AppCompatTextView txtConfirmation) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCompleteProfile = btnCompleteProfile;
    this.icInfo = icInfo;
    this.titleConfirmation = titleConfirmation;
    this.txtConfirmation = txtConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompleteProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The order is btn_close, btn_complete_profile, ic_info, title_confirmation, txt_confirmation.
    // Whichever is absent first is the one named in the error, and the later ids are not looked up
    // at all.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_complete_profile;
      AppCompatTextView btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.ic_info;
      AppCompatImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.title_confirmation;
      AppCompatTextView titleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmation == null) {
        break missingId;
      }

      id = R.id.txt_confirmation;
      AppCompatTextView txtConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here,
      // even after all five children were found.
      return new BottomSheetCompleteProfileBinding((ConstraintLayout) rootView, btnClose,
          btnCompleteProfile, icInfo, titleConfirmation, txtConfirmation);
    }
    // The message joins the fixed prefix with the resource name; for example, a missing ic_info
    // yields a name ending in id/ic_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
