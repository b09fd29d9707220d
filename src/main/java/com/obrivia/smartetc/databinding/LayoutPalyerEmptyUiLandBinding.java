/*
 * Binds the layout_palyer_empty_ui_land tree, exposing an ImageView, a LinearLayout and a
 * FrameLayout under a RelativeLayout root. It shares the fullscreen and surface_container ids with
 * LayoutPalyerEmptyUiBinding but looks up layout_recording_l instead of layout_recording_s and has
 * no progress indicator. inflate delegates to bind, which either returns a complete binding or
 * throws.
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

import com.obrivia.smartetc.R;

public final class LayoutPalyerEmptyUiLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutRecordingL;

  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutPalyerEmptyUiLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutRecordingL,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.fullscreen = fullscreen;
    this.layoutRecordingL = layoutRecordingL;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPalyerEmptyUiLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPalyerEmptyUiLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added explicitly, so attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_palyer_empty_ui_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPalyerEmptyUiLandBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run fullscreen, layout_recording_l, surface_container; if fullscreen is present but
    // layout_recording_l is not, the break leaves id at layout_recording_l and the exception names
    // it.
    missingId: {
      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_recording_l;
      LinearLayout layoutRecordingL = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordingL == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked, so a root of another type throws
      // ClassCastException even after all three lookups succeed.
      return new LayoutPalyerEmptyUiLandBinding((RelativeLayout) rootView, fullscreen,
          layoutRecordingL, surfaceContainer);
    }
    // Only a missing child reaches this point, since finding all three returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
