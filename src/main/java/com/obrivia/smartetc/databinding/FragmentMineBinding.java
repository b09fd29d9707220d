/*
 * Binds the fragment_mine layout: five ConstraintLayout rows, two ImageViews, three TextViews and
 * one plain View, all beneath a ConstraintLayout root. bind performs eleven lookups in a fixed
 * order and builds the binding only after every one succeeds, so each public field is non-null for
 * the life of the object. Both inflate overloads inflate first and then pass the root to bind, and
 * the root is reached through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrivia.smartetc.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as ConstraintLayout, narrowing the View type declared by
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemAbout;

  @NonNull
  public final ConstraintLayout itemFeedback;

  @NonNull
  public final ConstraintLayout itemHelp;

  @NonNull
  public final ConstraintLayout itemNotification;

  @NonNull
  public final ConstraintLayout itemSetting;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  /**
   * Takes all eleven views in the same order that bind finds them; it is private so that only bind
   * can supply them.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAbout, @NonNull ConstraintLayout itemFeedback,
      @NonNull ConstraintLayout itemHelp, @NonNull ConstraintLayout itemNotification,
      @NonNull ConstraintLayout itemSetting, @NonNull ImageView ivBg,
      @NonNull ImageView profileImage, @NonNull TextView tvNameDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvUserCode, @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemFeedback = itemFeedback;
    this.itemHelp = itemHelp;
    this.itemNotification = itemNotification;
    this.itemSetting = itemSetting;
    this.ivBg = ivBg;
    this.profileImage = profileImage;
    this.tvNameDesc = tvNameDesc;
    this.tvTitle = tvTitle;
    this.tvUserCode = tvUserCode;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure reports the missing view.
    int id;
    // Lookups run top to bottom and stop at the first null; id is written before each lookup, so
    // the break leaves it pointing at the failing view.
    missingId: {
      id = R.id.item_about;
      ConstraintLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      ConstraintLayout itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_help;
      ConstraintLayout itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.item_notification;
      ConstraintLayout itemNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemNotification == null) {
        break missingId;
      }

      id = R.id.item_setting;
      ConstraintLayout itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      // findChildViewById returns its result as the declared type. If this id belonged to a view
      // that is not an ImageView, the assignment would fail with ClassCastException instead of
      // taking the missing-view path.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvNameDesc;
      TextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.view_XFToolbar_compatTopPadding;
      View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewXFToolbarCompatTopPadding == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root cast requires the layout's outermost
      // view to be a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, itemAbout, itemFeedback, itemHelp,
          itemNotification, itemSetting, ivBg, profileImage, tvNameDesc, tvTitle, tvUserCode,
          viewXFToolbarCompatTopPadding);
    }
    // Example: a layout without tvUserCode passes the first nine lookups and breaks at the tenth
    // with id equal to R.id.tvUserCode. The exception message then ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
