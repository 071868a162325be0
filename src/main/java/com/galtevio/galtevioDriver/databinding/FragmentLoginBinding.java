package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

/**
 * Binds R.layout.fragment_login, the phone-number step of the login graph. The title and label
 * in that layout carry no ID and get no field.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtTerms;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText edtPhoneNumber,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtTerms) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtPhoneNumber = edtPhoneNumber;
    this.progressBar = progressBar;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the layout root; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnSubmit, edtPhoneNumber,
          progressBar, txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
