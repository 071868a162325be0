/*
 * Wraps the bottom_sheet_alphabet_list layout, a LinearLayout root holding one RecyclerView, in a
 * typed binding. inflate builds the views and passes them to bind. bind looks up alphabet_list
 * under the root; when it is absent, bind throws a NullPointerException carrying that id's
 * resource name rather than returning a binding with a null field.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class BottomSheetAlphabetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alphabetList;

  private BottomSheetAlphabetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alphabetList) {
    this.rootView = rootView;
    this.alphabetList = alphabetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlphabetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlphabetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_alphabet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlphabetListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The only required lookup; a null result leaves the block with id still set to
    // R.id.alphabet_list for the error message.
    missingId: {
      id = R.id.alphabet_list;
      RecyclerView alphabetList = ViewBindings.findChildViewById(rootView, id);
      if (alphabetList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new BottomSheetAlphabetListBinding((LinearLayout) rootView, alphabetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
