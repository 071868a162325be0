/*
 * Provides typed handles to the bottom_sheet_city_list layout: a confirm text view, a search edit
 * field and a RecyclerView, under a ConstraintLayout root. Construction always passes through
 * bind. bind resolves the three children by id in declaration order and throws a
 * NullPointerException naming the first absent id, instead of returning a binding with gaps.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class BottomSheetCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * The generic lookup in bind casts to AppCompatEditText, so a view of another class under
   * edt_search makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView recyclerViewCityList;

  private BottomSheetCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatEditText edtSearch,
      @NonNull RecyclerView recyclerViewCityList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtSearch = edtSearch;
    this.recyclerViewCityList = recyclerViewCityList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCityListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups run btn_confirm, then edt_search, then recycler_view_city_list. If, say, both the
    // search field and the list were absent, only edt_search is reported, because the block is
    // left at the first null.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_city_list;
      RecyclerView recyclerViewCityList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCityList == null) {
        break missingId;
      }

      return new BottomSheetCityListBinding((ConstraintLayout) rootView, btnConfirm, edtSearch,
          recyclerViewCityList);
    }
    // The reported name comes from the id kept by the last lookup, never from a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
