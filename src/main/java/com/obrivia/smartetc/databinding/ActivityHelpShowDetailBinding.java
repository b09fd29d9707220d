/*
 * Gives typed, null-checked references to the five id-bearing views of the
 * activity_help_show_detail layout, whose root is a ConstraintLayout. Inflation through either
 * overload ends in bind, which finds all five ids under the root in declaration order before
 * calling the private constructor, or throws a NullPointerException naming the first one missing.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivityHelpShowDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewHelpDetailA;

  @NonNull
  public final TextView textViewHelpDetailQ;

  @NonNull
  public final XFToolbar toolbarHelp;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  /**
   * Private, so instances come only from bind; textViewHelpDetailA and textViewHelpDetailQ are
   * adjacent TextView parameters, so swapping them in the call would compile but bind each field
   * to the other's view.
   */
  private ActivityHelpShowDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewHelpDetailA, @NonNull TextView textViewHelpDetailQ,
      @NonNull XFToolbar toolbarHelp, @NonNull View viewLine1,
      @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.textViewHelpDetailA = textViewHelpDetailA;
    this.textViewHelpDetailQ = textViewHelpDetailQ;
    this.toolbarHelp = toolbarHelp;
    this.viewLine1 = viewLine1;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent; a
    // requested attach happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpShowDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With textView_helpDetail_q absent, the first lookup succeeds, the second breaks out, and the
    // message names textView_helpDetail_q.
    missingId: {
      id = R.id.textView_helpDetail_a;
      TextView textViewHelpDetailA = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelpDetailA == null) {
        break missingId;
      }

      id = R.id.textView_helpDetail_q;
      TextView textViewHelpDetailQ = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelpDetailQ == null) {
        break missingId;
      }

      id = R.id.toolbar_help;
      XFToolbar toolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelp == null) {
        break missingId;
      }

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

      // Runs only when all five views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityHelpShowDetailBinding((ConstraintLayout) rootView, textViewHelpDetailA,
          textViewHelpDetailQ, toolbarHelp, viewLine1, viewXFToolbarCompatTopPadding);
    }
    // The resource name is looked up only on failure, so successful binds make no extra resource
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
