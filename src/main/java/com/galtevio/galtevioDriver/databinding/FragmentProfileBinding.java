/*
 * Wraps the fragment_profile layout so callers reach its twelve named views as typed final fields
 * instead of repeated lookups. Callers enter through either inflate overload or through bind. Each
 * inflate builds the view tree and passes its root to bind, which looks up each required child by
 * ID and only then calls the private constructor. A returned binding therefore has no null field,
 * and a layout missing any of the twelve IDs fails at bind time with that ID named. The root must
 * be a LinearLayout, because bind casts it to one.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgEditProfile;

  @NonNull
  public final AppCompatImageView imgEditVehicle;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final ConstraintLayout layoutCallSupport;

  @NonNull
  public final ConstraintLayout layoutEditProfile;

  @NonNull
  public final ConstraintLayout layoutEditVehicle;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final AppCompatTextView logOutLayout;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgEditProfile, @NonNull AppCompatImageView imgEditVehicle,
      @NonNull AppCompatImageView imgLocation, @NonNull AppCompatImageView imgSupport,
      @NonNull ConstraintLayout layoutCallSupport, @NonNull ConstraintLayout layoutEditProfile,
      @NonNull ConstraintLayout layoutEditVehicle, @NonNull ConstraintLayout layoutLocation,
      @NonNull AppCompatTextView logOutLayout, @NonNull SwitchCompat switchBtn,
      @NonNull AppCompatTextView txtPhoneNumber, @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgEditProfile = imgEditProfile;
    this.imgEditVehicle = imgEditVehicle;
    this.imgLocation = imgLocation;
    this.imgSupport = imgSupport;
    this.layoutCallSupport = layoutCallSupport;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutEditVehicle = layoutEditVehicle;
    this.layoutLocation = layoutLocation;
    this.logOutLayout = logOutLayout;
    this.switchBtn = switchBtn;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params resolved
   * against a container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params during inflation. If attachToParent is true,
   * parent must be non-null, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflating with true would
    // return the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve IDs in a fixed order and stops at the first absent one, so only one missing
   * ID is reported even if several are absent. Example: if img_edit_profile is found but
   * img_edit_vehicle is not, id still holds R.id.img_edit_vehicle at the break, and the exception
   * names that resource.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_edit_profile;
      // findChildViewById returns null when no view under rootView carries the ID, and that null
      // is what triggers the break.
      AppCompatImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.img_edit_vehicle;
      AppCompatImageView imgEditVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      id = R.id.img_location;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_support;
      AppCompatImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.layout_call_support;
      ConstraintLayout layoutCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallSupport == null) {
        break missingId;
      }

      id = R.id.layout_edit_profile;
      ConstraintLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layout_edit_vehicle;
      ConstraintLayout layoutEditVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditVehicle == null) {
        break missingId;
      }

      id = R.id.layout_location;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.log_out_layout;
      AppCompatTextView logOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, imgEditProfile, imgEditVehicle,
          imgLocation, imgSupport, layoutCallSupport, layoutEditProfile, layoutEditVehicle,
          layoutLocation, logOutLayout, switchBtn, txtPhoneNumber, txtUserName);
    }
    // Reached only by a break, so id is the ID that was just looked up and not found.
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
