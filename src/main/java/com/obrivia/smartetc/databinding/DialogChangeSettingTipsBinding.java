/*
 * Binds the dialog_change_setting_tips layout, a FrameLayout root with one required TextView, to a
 * typed field. inflate hands the new tree to bind, which either returns the binding or throws
 * naming textView_setting_change_tips.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrivia.smartetc.R;

public final class DialogChangeSettingTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewSettingChangeTips;

  private DialogChangeSettingTipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewSettingChangeTips) {
    this.rootView = rootView;
    this.textViewSettingChangeTips = textViewSettingChangeTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance on each call; textViewSettingChangeTips lies within
    // it.
    return rootView;
  }

  @NonNull
  public static DialogChangeSettingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSettingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_setting_tips, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSettingTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_setting_change_tips;
      TextView textViewSettingChangeTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingChangeTips == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new DialogChangeSettingTipsBinding((FrameLayout) rootView, textViewSettingChangeTips);
    }
    // Builds the message from the resource name of the one id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
