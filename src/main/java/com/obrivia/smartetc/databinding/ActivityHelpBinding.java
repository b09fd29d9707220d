/*
 * Gives typed, null-checked references to the nine id-bearing views of the activity_help layout,
 * including a nested ConstraintLayout and a RecyclerView. Inflation goes through either inflate
 * overload into bind, or a caller passes an existing root to bind directly. bind looks up the nine
 * ids in declaration order, constructs the binding only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutPersonalInfo;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XFToolbar toolbarHelp;

  @NonNull
  public final TextView tvCommonQuestions;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  /**
   * Private, so instances exist only after bind has found all nine views; the argument order in
   * bind must match these parameters, several of which share TextView or View types.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProfile,
      @NonNull ConstraintLayout layoutPersonalInfo, @NonNull RecyclerView recyclerView,
      @NonNull XFToolbar toolbarHelp, @NonNull TextView tvCommonQuestions,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull View viewLine1,
      @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.recyclerView = recyclerView;
    this.toolbarHelp = toolbarHelp;
    this.tvCommonQuestions = tvCommonQuestions;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.viewLine1 = viewLine1;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams for that parent while
    // inflate still returns the root itself, which bind needs; attaching is done by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // When a lookup fails, break leaves id set to that view's id; with tv_nickname absent, the
    // five lookups before it succeed and tv_nickname is the one reported.
    missingId: {
      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_personal_info;
      ConstraintLayout layoutPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // toolbar_help is also bound by the help detail layout; sharing the id is fine because
      // lookups search only under the root given to bind.
      id = R.id.toolbar_help;
      XFToolbar toolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelp == null) {
        break missingId;
      }

      id = R.id.tv_common_questions;
      TextView tvCommonQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonQuestions == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      return new ActivityHelpBinding((ConstraintLayout) rootView, ivProfile, layoutPersonalInfo,
          recyclerView, toolbarHelp, tvCommonQuestions, tvNickname, tvTime, viewLine1,
          viewXFToolbarCompatTopPadding);
    }
    // getResourceName gives the package:id/entry name, so the message shows the id's name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
