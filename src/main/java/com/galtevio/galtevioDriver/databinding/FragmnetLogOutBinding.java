/*
 * Binds the fragmnet_log_out layout, holding five required child views on a ConstraintLayout root:
 * one text view, two RelativeLayouts, and two text views named btnNo and btnYes. A binding comes
 * from inflate, which passes the inflated root to bind, or from calling bind directly on an
 * existing tree. bind resolves the IDs in the order appCompatTextView3, btn_event, btn_live,
 * btn_no, btn_yes, and builds the binding only if every lookup succeeds.
 */
package com.galtevio.galtevioDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevio.galtevioDriver.R;

public final class FragmnetLogOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final RelativeLayout btnEvent;

  @NonNull
  public final RelativeLayout btnLive;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  /**
   * Private; the arguments arrive already null-checked by bind.
   */
  private FragmnetLogOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull RelativeLayout btnEvent,
      @NonNull RelativeLayout btnLive, @NonNull AppCompatTextView btnNo,
      @NonNull AppCompatTextView btnYes) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnEvent = btnEvent;
    this.btnLive = btnLive;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent. When
    // attachToParent is true the root is added afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragmnet_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetLogOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step first records the ID in id, so a break leaves id naming the view that was
      // missing. Example: with btn_live absent, the break happens with id equal to R.id.btn_live,
      // and btn_no and btn_yes are never looked up.
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.btn_event;
      RelativeLayout btnEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btn_live;
      RelativeLayout btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_no;
      AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      return new FragmnetLogOutBinding((ConstraintLayout) rootView, appCompatTextView3, btnEvent,
          btnLive, btnNo, btnYes);
    }
    // Turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
