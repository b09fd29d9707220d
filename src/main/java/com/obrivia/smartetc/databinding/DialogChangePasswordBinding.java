/*
 * Binds the dialog_change_password layout, a FrameLayout root with two required AppCompatEditText
 * fields, so dialog code can read both inputs through typed fields. inflate builds the tree and
 * passes it to bind, which throws naming the first missing id.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrivia.smartetc.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two inputs are separate views. Nothing here compares them, so any check that they match is
   * left to the caller.
   */
  @NonNull
  public final AppCompatEditText pwdSettingConfirmEt;

  @NonNull
  public final AppCompatEditText pwdSettingEt;

  private DialogChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText pwdSettingConfirmEt, @NonNull AppCompatEditText pwdSettingEt) {
    this.rootView = rootView;
    this.pwdSettingConfirmEt = pwdSettingConfirmEt;
    this.pwdSettingEt = pwdSettingEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the dialog layout's own root is returned; parent, if any, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The confirm field is looked up first, so if both inputs are missing the message names
      // pwd_setting_confirm_et.
      id = R.id.pwd_setting_confirm_et;
      AppCompatEditText pwdSettingConfirmEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdSettingConfirmEt == null) {
        break missingId;
      }

      id = R.id.pwd_setting_et;
      AppCompatEditText pwdSettingEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdSettingEt == null) {
        break missingId;
      }

      return new DialogChangePasswordBinding((FrameLayout) rootView, pwdSettingConfirmEt,
          pwdSettingEt);
    }
    // Turns the int id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
