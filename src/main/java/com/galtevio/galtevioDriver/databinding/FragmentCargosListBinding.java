/*
 * Binds the fragment_cargos_list layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds the seven required children by id and throws on the first one that
 * is absent. Otherwise it wraps them with the ConstraintLayout root in a holder whose fields are
 * all final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class FragmentCargosListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the binding's life because bind constructs the object only after every lookup
   * succeeds; the binding itself sets no listeners, adapters or refresh handlers on these views.
   */
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final ConstraintLayout completeProfileLayout;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final RecyclerView recyclerViewCargoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txtCompleteProfile;

  @NonNull
  public final AppCompatTextView txtNoItems;

  private FragmentCargosListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFilter, @NonNull ConstraintLayout completeProfileLayout,
      @NonNull AppCompatImageView imgInfo, @NonNull RecyclerView recyclerViewCargoList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView txtCompleteProfile,
      @NonNull AppCompatTextView txtNoItems) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.completeProfileLayout = completeProfileLayout;
    this.imgInfo = imgInfo;
    this.recyclerViewCargoList = recyclerViewCargoList;
    this.swipeRefresh = swipeRefresh;
    this.txtCompleteProfile = txtCompleteProfile;
    this.txtNoItems = txtNoItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCargosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent and bind searches the right tree; attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cargos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCargosListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_filter;
      // A view found under btn_filter must be a LinearLayout, or the cast on this assignment
      // throws ClassCastException rather than the missing-view message.
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.complete_profile_layout;
      ConstraintLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view_cargo_list;
      // The RecyclerView and SwipeRefreshLayout are only located here; nesting does not matter,
      // since the lookup searches all descendants of the root.
      RecyclerView recyclerViewCargoList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCargoList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txt_complete_profile;
      AppCompatTextView txtCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteProfile == null) {
        break missingId;
      }

      id = R.id.txt_no_items;
      AppCompatTextView txtNoItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItems == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws even though every
      // child was found.
      return new FragmentCargosListBinding((ConstraintLayout) rootView, btnFilter,
          completeProfileLayout, imgInfo, recyclerViewCargoList, swipeRefresh, txtCompleteProfile,
          txtNoItems);
    }
    // id still holds the failed lookup, so if only txt_no_items is absent the message names that
    // entry after the first six lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
