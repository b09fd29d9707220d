/*
 * Binds the activity_splash layout, a LinearLayout root holding two required TextViews, to typed
 * fields. inflate passes the new tree to bind, which throws naming the first of the two ids it
 * cannot find.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrivia.smartetc.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewSlogon;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAppName,
      @NonNull TextView textViewSlogon) {
    this.rootView = rootView;
    this.textViewAppName = textViewAppName;
    this.textViewSlogon = textViewSlogon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If textView_appName is missing, the second lookup never runs, so only that id appears in
      // the message.
      id = R.id.textView_appName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textView_slogon;
      TextView textViewSlogon = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlogon == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException here.
      return new ActivitySplashBinding((LinearLayout) rootView, textViewAppName, textViewSlogon
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
