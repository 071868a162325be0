/*
 * Binds the views of the fragment_cargo_detail layout to typed fields so callers can reach each
 * child without their own lookups. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds each of the 29 required children by id, stops at the first one that is
 * absent and throws, and otherwise builds the holder through the private constructor. The root
 * must be a ConstraintLayout, and every field is assigned once, so a binding stays tied to the
 * single view tree it was built from.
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

/**
 * Holds one reference per required child plus the root; instances come only from bind, because the
 * constructor is private.
 */
public final class FragmentCargoDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; every other field is a descendant that bind found under it, and
   * outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null for the binding's whole life, because bind refuses to construct
   * the object if any lookup returns null, so callers need no null checks.
   */
  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgDestination;

  @NonNull
  public final AppCompatImageView imgOrigin;

  @NonNull
  public final ConstraintLayout layoutCall;

  @NonNull
  public final ConstraintLayout layoutCargoAddress;

  @NonNull
  public final LinearLayout layoutCargoCode;

  @NonNull
  public final LinearLayout layoutCargoPrice;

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
  public final AppCompatTextView txtUserName;

  /**
   * Only stores the references it is given, by position in the order bind passes them; adding a
   * view means a new field, parameter and lookup in matching places, and since many arguments
   * share the AppCompatTextView type, a swapped pair would still compile.
   */
  private FragmentCargoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull ImageView icBack,
      @NonNull AppCompatImageView imgCall, @NonNull AppCompatImageView imgDestination,
      @NonNull AppCompatImageView imgOrigin, @NonNull ConstraintLayout layoutCall,
      @NonNull ConstraintLayout layoutCargoAddress, @NonNull LinearLayout layoutCargoCode,
      @NonNull LinearLayout layoutCargoPrice, @NonNull AppCompatTextView titleDate,
      @NonNull AppCompatTextView titleDescription, @NonNull AppCompatTextView titleDestination,
      @NonNull AppCompatTextView titleOrigin, @NonNull AppCompatTextView titleType,
      @NonNull AppCompatTextView titleVehicle, @NonNull AppCompatTextView titleWeight,
      @NonNull ConstraintLayout toolbarLayout, @NonNull AppCompatTextView txtCallDestination,
      @NonNull AppCompatTextView txtCargoCode, @NonNull AppCompatTextView txtCargoDate,
      @NonNull AppCompatTextView txtCargoDescription, @NonNull AppCompatTextView txtCargoPrice,
      @NonNull AppCompatTextView txtCargoPriceType, @NonNull AppCompatTextView txtCargoType,
      @NonNull AppCompatTextView txtCargoVehicle, @NonNull AppCompatTextView txtCargoWeight,
      @NonNull AppCompatTextView txtDestination, @NonNull AppCompatTextView txtOrigin,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.icBack = icBack;
    this.imgCall = imgCall;
    this.imgDestination = imgDestination;
    this.imgOrigin = imgOrigin;
    this.layoutCall = layoutCall;
    this.layoutCargoAddress = layoutCargoAddress;
    this.layoutCargoCode = layoutCargoCode;
    this.layoutCargoPrice = layoutCargoPrice;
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
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the same object bind received, already narrowed to ConstraintLayout by the cast there,
   * on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentCargoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView without a check.
   */
  @NonNull
  public static FragmentCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root without
    // attaching it, and makes inflate return the layout's own root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_cargo_detail, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it wraps any view whose subtree holds the required ids and creates a new
   * holder on each call.
   */
  @NonNull
  public static FragmentCargoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // still set to the lookup that failed; the block has no other way out because it ends in a
    // return.
    missingId: {
      id = R.id.btn_accept;
      // findChildViewById returns null when no descendant carries the id; if a view with the id
      // exists but is not an AppCompatTextView, the implicit cast on this assignment throws
      // ClassCastException instead of the missing-view message.
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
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

      id = R.id.layout_call;
      ConstraintLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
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

      // Last of the 29 lookups, which run in field order, so when several ids are absent only the
      // earliest is named: with both title_type and txt_user_name missing, the message names
      // title_type.
      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentCargoDetailBinding((ConstraintLayout) rootView, btnAccept, icBack, imgCall,
          imgDestination, imgOrigin, layoutCall, layoutCargoAddress, layoutCargoCode,
          layoutCargoPrice, titleDate, titleDescription, titleDestination, titleOrigin, titleType,
          titleVehicle, titleWeight, toolbarLayout, txtCallDestination, txtCargoCode, txtCargoDate,
          txtCargoDescription, txtCargoPrice, txtCargoPriceType, txtCargoType, txtCargoVehicle,
          txtCargoWeight, txtDestination, txtOrigin, txtUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // txt_cargo_code is reported as a name ending in id/txt_cargo_code rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a partly filled binding; a layout that lacks a required view
    // surfaces as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
