/*
 * Gives typed access to four children of the layout_palyer_empty_ui tree under its RelativeLayout
 * root: an ImageView, a LinearLayout, a CircularProgressIndicator and a FrameLayout. inflate
 * builds the tree and hands it to bind, which resolves the children in a fixed order and throws
 * naming the first one missing.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obrivia.smartetc.R;

public final class LayoutPalyerEmptyUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutRecordingS;

  @NonNull
  public final CircularProgressIndicator progressInit;

  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutPalyerEmptyUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutRecordingS,
      @NonNull CircularProgressIndicator progressInit,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.fullscreen = fullscreen;
    this.layoutRecordingS = layoutRecordingS;
    this.progressInit = progressInit;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPalyerEmptyUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPalyerEmptyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply, but attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_palyer_empty_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPalyerEmptyUiBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so when a search returns null the break leaves id
    // naming that view, and the order decides which missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_recording_s;
      LinearLayout layoutRecordingS = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordingS == null) {
        break missingId;
      }

      id = R.id.progress_init;
      CircularProgressIndicator progressInit = ViewBindings.findChildViewById(rootView, id);
      if (progressInit == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The root cast is unchecked and comes last, so a root that is not a RelativeLayout throws
      // ClassCastException only after every child was found.
      return new LayoutPalyerEmptyUiBinding((RelativeLayout) rootView, fullscreen, layoutRecordingS,
          progressInit, surfaceContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
