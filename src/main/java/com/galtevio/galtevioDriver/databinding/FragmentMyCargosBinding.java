/*
 * Binds the fragment_my_cargos layout, exposing a RecyclerView, a SwipeRefreshLayout and an
 * AppCompatTextView under a ConstraintLayout root. inflate loads the layout and hands its root to
 * bind. bind resolves the three children by ID in order and constructs the binding only when all
 * are found. Otherwise it throws with the missing view's resource name, so no binding ever holds a
 * null field.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class FragmentMyCargosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMyLoads;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txtNoItems;

  private FragmentMyCargosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMyLoads, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView txtNoItems) {
    this.rootView = rootView;
    this.recyclerViewMyLoads = recyclerViewMyLoads;
    this.swipeRefresh = swipeRefresh;
    this.txtNoItems = txtNoItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCargosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCargosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachment, if requested, happens next and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_cargos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCargosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // recycler_view_my_loads is checked first, so if it and swipe_refresh are both absent, only
      // recycler_view_my_loads is reported.
      id = R.id.recycler_view_my_loads;
      RecyclerView recyclerViewMyLoads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyLoads == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txt_no_items;
      AppCompatTextView txtNoItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItems == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new FragmentMyCargosBinding((ConstraintLayout) rootView, recyclerViewMyLoads,
          swipeRefresh, txtNoItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
