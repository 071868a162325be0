/*
 * Binds the fragment_my_cargo_detail layout to typed fields so callers reach its views without
 * their own ID lookups. Either inflate overload loads the layout and passes the root to bind. bind
 * resolves all thirty-one required children by ID and only then calls the private constructor to
 * store them; bind can also be called directly on a tree inflated elsewhere. If any child is
 * absent, bind throws, so no instance ever exists with a missing view. The fields are final and
 * set once, which ties each binding to the single view tree it was built from.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class FragmentMyCargoDetailBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, so the returned type can
   * be narrowed there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnEnded;

  /**
   * This field is typed as plain ImageView while the other image fields are AppCompatImageView.
   * The lookup in bind assigns to this declared type, so the layout's view under ic_back must be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgDestination;

  @NonNull
  public final AppCompatImageView imgOrigin;

  @NonNull
  public final ConstraintLayout layoutCargoAddress;

  @NonNull
  public final LinearLayout layoutCargoCode;

  @NonNull
  public final LinearLayout layoutCargoPrice;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView titleDescription;

  @NonNull
  public final AppCompatTextView titleDestination;

  @NonNull
  public final AppCompatTextView titleOrigin;

  @NonNull
  public final AppCompatTextView titleType;

  @NonNull
  public final AppCompatTextView titleVehicle;

  @NonNull
  public final AppCompatTextView titleWeight;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtCallDestination;

  @NonNull
  public final AppCompatTextView txtCargoCode;

  @NonNull
  public final AppCompatTextView txtCargoDate;

  @NonNull
  public final AppCompatTextView txtCargoDescription;

  @NonNull
  public final AppCompatTextView txtCargoPrice;

  @NonNull
  public final AppCompatTextView txtCargoPriceType;

  @NonNull
  public final AppCompatTextView txtCargoType;

  @NonNull
  public final AppCompatTextView txtCargoVehicle;

  @NonNull
  public final AppCompatTextView txtCargoWeight;

  @NonNull
  public final AppCompatTextView txtDestination;

  @NonNull
  public final AppCompatTextView txtOrigin;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null; the constructor itself does no validation.
   */
  private FragmentMyCargoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnEnded,
      @NonNull ImageView icBack, @NonNull AppCompatImageView imgCall,
      @NonNull AppCompatImageView imgDestination, @NonNull AppCompatImageView imgOrigin,
      @NonNull ConstraintLayout layoutCargoAddress, @NonNull LinearLayout layoutCargoCode,
      @NonNull LinearLayout layoutCargoPrice, @NonNull ConstraintLayout layoutStatus,
      @NonNull AppCompatTextView titleDate, @NonNull AppCompatTextView titleDescription,
      @NonNull AppCompatTextView titleDestination, @NonNull AppCompatTextView titleOrigin,
      @NonNull AppCompatTextView titleType, @NonNull AppCompatTextView titleVehicle,
      @NonNull AppCompatTextView titleWeight, @NonNull ConstraintLayout toolbarLayout,
      @NonNull AppCompatTextView txtCallDestination, @NonNull AppCompatTextView txtCargoCode,
      @NonNull AppCompatTextView txtCargoDate, @NonNull AppCompatTextView txtCargoDescription,
      @NonNull AppCompatTextView txtCargoPrice, @NonNull AppCompatTextView txtCargoPriceType,
      @NonNull AppCompatTextView txtCargoType, @NonNull AppCompatTextView txtCargoVehicle,
      @NonNull AppCompatTextView txtCargoWeight, @NonNull AppCompatTextView txtDestination,
      @NonNull AppCompatTextView txtOrigin, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtUserName) {
    // These are plain assignments, and because every field is final they are the only writes, so
    // the binding keeps pointing at these views even if they are later removed from the tree.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnded = btnEnded;
    this.icBack = icBack;
    this.imgCall = imgCall;
    this.imgDestination = imgDestination;
    this.imgOrigin = imgOrigin;
    this.layoutCargoAddress = layoutCargoAddress;
    this.layoutCargoCode = layoutCargoCode;
    this.layoutCargoPrice = layoutCargoPrice;
    this.layoutStatus = layoutStatus;
    this.titleDate = titleDate;
    this.titleDescription = titleDescription;
    this.titleDestination = titleDestination;
    this.titleOrigin = titleOrigin;
    this.titleType = titleType;
    this.titleVehicle = titleVehicle;
    this.titleWeight = titleWeight;
    this.toolbarLayout = toolbarLayout;
    this.txtCallDestination = txtCallDestination;
    this.txtCargoCode = txtCargoCode;
    this.txtCargoDate = txtCargoDate;
    this.txtCargoDescription = txtCargoDescription;
    this.txtCargoPrice = txtCargoPrice;
    this.txtCargoPriceType = txtCargoPriceType;
    this.txtCargoType = txtCargoType;
    this.txtCargoVehicle = txtCargoVehicle;
    this.txtCargoWeight = txtCargoWeight;
    this.txtDestination = txtDestination;
    this.txtOrigin = txtOrigin;
    this.txtStatus = txtStatus;
    this.txtUserName = txtUserName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With no parent the inflater builds no LayoutParams
   * for the root, so the root's layout_ attributes from the XML are ignored.
   */
  @NonNull
  public static FragmentMyCargoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's LayoutParams and, if asked, as the container to add
   * the root to; it may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentMyCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because the inflater returns the parent rather than the
    // inflated view when it attaches the view itself, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_my_cargo_detail, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so that
    // combination fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout missing a required ID fails here, with the exception that bind throws.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one from inflate. rootView must be a
   * ConstraintLayout, but the cast happens only in the constructor call after every lookup passes,
   * so a wrong root type shows up there as a ClassCastException rather than as a missing-view
   * error.
   */
  @NonNull
  public static FragmentMyCargoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Success returns from inside this labeled block, so the two statements after it run only when
    // a lookup has broken out.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // order is named. For example, if both btn_ended and txt_status are absent, the exception
      // names btn_ended and txt_status is never checked.
      id = R.id.btn_cancel;
      // findChildViewById searches under rootView and returns null, rather than throwing, when no
      // view carries the ID. Its result is cast to the declared type on assignment, so a view of
      // an unrelated class with this ID throws ClassCastException here.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ended;
      AppCompatTextView btnEnded = ViewBindings.findChildViewById(rootView, id);
      if (btnEnded == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_call;
      AppCompatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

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

      id = R.id.layout_cargo_address;
      ConstraintLayout layoutCargoAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargoAddress == null) {
        break missingId;
      }

      id = R.id.layout_cargo_code;
      LinearLayout layoutCargoCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargoCode == null) {
        break missingId;
      }

      id = R.id.layout_cargo_price;
      LinearLayout layoutCargoPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargoPrice == null) {
        break missingId;
      }

      id = R.id.layout_status;
      ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.title_date;
      AppCompatTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_description;
      AppCompatTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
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

      id = R.id.title_type;
      AppCompatTextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.title_vehicle;
      AppCompatTextView titleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (titleVehicle == null) {
        break missingId;
      }

      id = R.id.title_weight;
      AppCompatTextView titleWeight = ViewBindings.findChildViewById(rootView, id);
      if (titleWeight == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_call_destination;
      AppCompatTextView txtCallDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtCallDestination == null) {
        break missingId;
      }

      id = R.id.txt_cargo_code;
      AppCompatTextView txtCargoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoCode == null) {
        break missingId;
      }

      id = R.id.txt_cargo_date;
      AppCompatTextView txtCargoDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoDate == null) {
        break missingId;
      }

      id = R.id.txt_cargo_description;
      AppCompatTextView txtCargoDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoDescription == null) {
        break missingId;
      }

      id = R.id.txt_cargo_price;
      AppCompatTextView txtCargoPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoPrice == null) {
        break missingId;
      }

      id = R.id.txt_cargo_price_type;
      AppCompatTextView txtCargoPriceType = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoPriceType == null) {
        break missingId;
      }

      id = R.id.txt_cargo_type;
      AppCompatTextView txtCargoType = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoType == null) {
        break missingId;
      }

      id = R.id.txt_cargo_vehicle;
      AppCompatTextView txtCargoVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoVehicle == null) {
        break missingId;
      }

      id = R.id.txt_cargo_weight;
      AppCompatTextView txtCargoWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoWeight == null) {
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

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must keep the constructor's
      // parameter order: most share the type AppCompatTextView, so a swapped pair would still
      // compile but bind each field to the wrong view.
      return new FragmentMyCargoDetailBinding((ConstraintLayout) rootView, btnCancel, btnEnded,
          icBack, imgCall, imgDestination, imgOrigin, layoutCargoAddress, layoutCargoCode,
          layoutCargoPrice, layoutStatus, titleDate, titleDescription, titleDestination, titleOrigin,
          titleType, titleVehicle, titleWeight, toolbarLayout, txtCallDestination, txtCargoCode,
          txtCargoDate, txtCargoDescription, txtCargoPrice, txtCargoPriceType, txtCargoType,
          txtCargoVehicle, txtCargoWeight, txtDestination, txtOrigin, txtStatus, txtUserName);
    }
    // Produces the full resource name of the missing ID, e.g.
    // "com.galtevio.galtevioDriver:id/btn_cancel" when btn_cancel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on its fields;
    // the message carries the full resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
