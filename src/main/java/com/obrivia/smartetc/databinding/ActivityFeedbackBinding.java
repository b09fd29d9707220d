/*
 * Gives typed, null-checked references to the six id-bearing views of the activity_feedback
 * layout, whose root is a ConstraintLayout. The inflate overloads inflate that layout and pass its
 * root to bind, which resolves the six ids in declaration order and builds an instance only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final MaterialButton buttonFeedbackCommit;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final XFToolbar toolbarFeedback;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  /**
   * Private, so every instance comes from bind with all six views already checked for non-null;
   * argument order must match the call in bind.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountInfo, @NonNull MaterialButton buttonFeedbackCommit,
      @NonNull AppCompatEditText etFeedback, @NonNull XFToolbar toolbarFeedback,
      @NonNull View viewLine1, @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.buttonFeedbackCommit = buttonFeedbackCommit;
    this.etFeedback = etFeedback;
    this.toolbarFeedback = toolbarFeedback;
    this.viewLine1 = viewLine1;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot stays false, so inflate returns this
    // layout's root for bind; addView then attaches it only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each break leaves id holding the failed lookup: with et_feedback absent, the first two
    // lookups succeed and the message names et_feedback.
    missingId: {
      id = R.id.account_info;
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.button_feedback_commit;
      MaterialButton buttonFeedbackCommit = ViewBindings.findChildViewById(rootView, id);
      if (buttonFeedbackCommit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar_feedback;
      XFToolbar toolbarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFeedback == null) {
        break missingId;
      }

      // view_line_1 and view_XFToolbar_compatTopPadding are also looked up by other bindings,
      // which is fine since each bind searches only under its own root.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_XFToolbar_compatTopPadding;
      View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewXFToolbarCompatTopPadding == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, accountInfo,
          buttonFeedbackCommit, etFeedback, toolbarFeedback, viewLine1, viewXFToolbarCompatTopPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
