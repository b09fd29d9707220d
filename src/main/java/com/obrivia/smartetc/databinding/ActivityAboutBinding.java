/*
 * Holds typed references to the views of the activity_about layout: twelve child views in public
 * fields, plus the private root. Callers either inflate the layout with one of the two inflate
 * methods, or hand an already inflated root to bind. Both inflate paths end in bind, which finds
 * each view by id and only then calls the private constructor. Because bind null-checks every
 * lookup first, no field of a returned binding is null, and a layout that lacks one of these ids
 * fails at bind time rather than at first use.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutContactUs;

  @NonNull
  public final ConstraintLayout layoutSysVersion;

  @NonNull
  public final TextView textViewAboutUsAgreement;

  @NonNull
  public final XFToolbar toolbarContactUs;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout layoutContactUs,
      @NonNull ConstraintLayout layoutSysVersion, @NonNull TextView textViewAboutUsAgreement,
      @NonNull XFToolbar toolbarContactUs, @NonNull TextView tvAppname, @NonNull TextView tvDesc,
      @NonNull TextView tvTel, @NonNull TextView tvVersion, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutContactUs = layoutContactUs;
    this.layoutSysVersion = layoutSysVersion;
    this.textViewAboutUsAgreement = textViewAboutUsAgreement;
    this.toolbarContactUs = toolbarContactUs;
    this.tvAppname = tvAppname;
    this.tvDesc = tvDesc;
    this.tvTel = tvTel;
    this.tvVersion = tvVersion;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, already narrowed to ConstraintLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from and
    // are ignored; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent exists. The parent only supplies layout params,
    // and attaching is done below so that bind gets the inflated root rather than the parent,
    // which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException; parent
      // may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and stop at the first miss, so only that view is reported;
    // if tv_desc and tv_tel were both absent, the message would name tv_desc.
    missingId: {
      id = R.id.iv_logo;
      // Null means no view with this id lies under rootView. A view that has the id but is not an
      // AppCompatImageView is not caught by the null check and fails here with ClassCastException.
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_contact_us;
      ConstraintLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layout_sys_version;
      ConstraintLayout layoutSysVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSysVersion == null) {
        break missingId;
      }

      id = R.id.textView_aboutUs_agreement;
      TextView textViewAboutUsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUsAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar_contactUs;
      XFToolbar toolbarContactUs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContactUs == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_XFToolbar_compatTopPadding;
      View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewXFToolbarCompatTopPadding == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, ivLogo, layoutContactUs,
          layoutSysVersion, textViewAboutUsAgreement, toolbarContactUs, tvAppname, tvDesc, tvTel,
          tvVersion, viewLine1, viewLine2, viewXFToolbarCompatTopPadding);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_tel yields "Missing
    // required view with ID: <package>:id/tv_tel"; an id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
