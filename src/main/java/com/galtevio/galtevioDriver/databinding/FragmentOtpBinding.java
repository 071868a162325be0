/*
 * Binds the fragment_otp layout to typed fields. Either inflate overload loads the layout and
 * passes the root to bind, which resolves twelve required children by ID and then calls the
 * private constructor to store them. The children include four AppCompatEditText fields, several
 * text views, a LinearLayout and a ProgressBar. If any child is missing, bind throws with its
 * resource name, so a binding exists only for a complete tree, and its final fields stay tied to
 * that tree.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Fields and lookups follow the alphabetical order of the view IDs, which is why edtForthFirst
 * comes before edtOtpFirst, edtSecondFirst and edtThirdFirst.
 */
public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * The binding holds only references; reading, combining or moving focus between the four edit
   * fields is left to callers.
   */
  @NonNull
  public final AppCompatEditText edtForthFirst;

  @NonNull
  public final AppCompatEditText edtOtpFirst;

  @NonNull
  public final AppCompatEditText edtSecondFirst;

  @NonNull
  public final AppCompatEditText edtThirdFirst;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtCopyRight;

  @NonNull
  public final AppCompatTextView txtOtpSend;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtSendOtpAgain;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor is private, so every instance comes from bind after all twelve arguments have
   * been checked for null.
   */
  private FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatEditText edtForthFirst, @NonNull AppCompatEditText edtOtpFirst,
      @NonNull AppCompatEditText edtSecondFirst, @NonNull AppCompatEditText edtThirdFirst,
      @NonNull LinearLayout inputCodeLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtCopyRight, @NonNull AppCompatTextView txtOtpSend,
      @NonNull AppCompatTextView txtPhoneNumber, @NonNull AppCompatTextView txtSendOtpAgain,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtForthFirst = edtForthFirst;
    this.edtOtpFirst = edtOtpFirst;
    this.edtSecondFirst = edtSecondFirst;
    this.edtThirdFirst = edtThirdFirst;
    this.inputCodeLayout = inputCodeLayout;
    this.progressBar = progressBar;
    this.txtCopyRight = txtCopyRight;
    this.txtOtpSend = txtOtpSend;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSendOtpAgain = txtSendOtpAgain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; the
    // inflater would return the parent instead if it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    // Requires a non-null parent: attachToParent true with a null parent throws
    // NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // If several views are absent, only the first in this order is reported. For example,
      // missing both edt_third_first and txt_title yields a message naming edt_third_first.
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_forth_first;
      // The result is cast to AppCompatEditText on assignment, so a view of an unrelated class
      // under this ID throws ClassCastException here instead of breaking out.
      AppCompatEditText edtForthFirst = ViewBindings.findChildViewById(rootView, id);
      if (edtForthFirst == null) {
        break missingId;
      }

      id = R.id.edt_otp_first;
      AppCompatEditText edtOtpFirst = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpFirst == null) {
        break missingId;
      }

      id = R.id.edt_second_first;
      AppCompatEditText edtSecondFirst = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondFirst == null) {
        break missingId;
      }

      id = R.id.edt_third_first;
      AppCompatEditText edtThirdFirst = ViewBindings.findChildViewById(rootView, id);
      if (edtThirdFirst == null) {
        break missingId;
      }

      id = R.id.input_code_layout;
      LinearLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_copy_right;
      AppCompatTextView txtCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRight == null) {
        break missingId;
      }

      id = R.id.txt_otp_send;
      AppCompatTextView txtOtpSend = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpSend == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_send_otp_again;
      AppCompatTextView txtSendOtpAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOtpAgain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass. The four edit-field arguments share a
      // type, so their order must match the constructor's exactly, or the fields silently swap.
      return new FragmentOtpBinding((ConstraintLayout) rootView, btnSubmit, edtForthFirst,
          edtOtpFirst, edtSecondFirst, edtThirdFirst, inputCodeLayout, progressBar, txtCopyRight,
          txtOtpSend, txtPhoneNumber, txtSendOtpAgain, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result and the fields' @NonNull
    // promises true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
