/*
 * Binds the item_alphabet layout, whose LinearLayout root must contain a single required text
 * view, txt_alphabet.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class ItemAlphabetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view the binding tracks. It is set once in the constructor and is never null.
   */
  @NonNull
  public final AppCompatTextView txtAlphabet;

  private ItemAlphabetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtAlphabet) {
    this.rootView = rootView;
    this.txtAlphabet = txtAlphabet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached. Callers that know the container should
   * pass it to the other overload.
   */
  @NonNull
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.txt_alphabet;
      AppCompatTextView txtAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (txtAlphabet == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout.
      return new ItemAlphabetBinding((LinearLayout) rootView, txtAlphabet);
    }
    // Reached only when txt_alphabet was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
