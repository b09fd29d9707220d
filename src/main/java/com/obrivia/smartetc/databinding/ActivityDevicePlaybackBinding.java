/*
 * Binds the activity_device_playback layout, whose RelativeLayout root holds a standard video
 * player view and one more view, both required. inflate loads the layout and hands its root to
 * bind. bind looks up the player first and the second view after it, and throws
 * NullPointerException naming whichever is missing first.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obrivia.smartetc.R;

public final class ActivityDevicePlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer playerDevicePlayback;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  private ActivityDevicePlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull StandardGSYVideoPlayer playerDevicePlayback,
      @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.playerDevicePlayback = playerDevicePlayback;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_playback, parent, false);
    if (attachToParent) {
      // Attaching is done here, not by inflate, so root stays the inflated layout; a null parent
      // with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePlaybackBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.player_devicePlayback;
      StandardGSYVideoPlayer playerDevicePlayback = ViewBindings.findChildViewById(rootView, id);
      if (playerDevicePlayback == null) {
        break missingId;
      }

      id = R.id.view_XFToolbar_compatTopPadding;
      View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewXFToolbarCompatTopPadding == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout root to be a RelativeLayout.
      return new ActivityDevicePlaybackBinding((RelativeLayout) rootView, playerDevicePlayback,
          viewXFToolbarCompatTopPadding);
    }
    // If the player is absent, the message ends in id/player_devicePlayback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
