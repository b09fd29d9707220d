/*
 * Wraps the activity_device_file_download layout in an object whose public fields point at seven
 * of its views: two image views, a linear progress indicator, two text views, a toolbar and a
 * plain view, with the root kept private behind getRoot. Both inflate methods load the layout and
 * pass its root to bind. bind resolves every view by id in a fixed order and builds the binding
 * only if all are found; otherwise it throws NullPointerException naming the first missing id. The
 * fields are final, so one binding always refers to the view tree it was built from.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivityDeviceFileDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewDeviceFileDownloadFileCover;

  @NonNull
  public final ImageView imageViewDeviceFileDownloadResult;

  @NonNull
  public final LinearProgressIndicator progressViewDeviceFileDownloadProgress;

  @NonNull
  public final TextView textViewDeviceFileDownloadFileName;

  @NonNull
  public final TextView textViewDeviceFileDownloadTips;

  @NonNull
  public final XFToolbar toolbarDeviceFileDownload;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  private ActivityDeviceFileDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewDeviceFileDownloadFileCover,
      @NonNull ImageView imageViewDeviceFileDownloadResult,
      @NonNull LinearProgressIndicator progressViewDeviceFileDownloadProgress,
      @NonNull TextView textViewDeviceFileDownloadFileName,
      @NonNull TextView textViewDeviceFileDownloadTips,
      @NonNull XFToolbar toolbarDeviceFileDownload,
      @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.imageViewDeviceFileDownloadFileCover = imageViewDeviceFileDownloadFileCover;
    this.imageViewDeviceFileDownloadResult = imageViewDeviceFileDownloadResult;
    this.progressViewDeviceFileDownloadProgress = progressViewDeviceFileDownloadProgress;
    this.textViewDeviceFileDownloadFileName = textViewDeviceFileDownloadFileName;
    this.textViewDeviceFileDownloadTips = textViewDeviceFileDownloadTips;
    this.toolbarDeviceFileDownload = toolbarDeviceFileDownload;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as calling the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Attaching, if asked for,
    // happens in the next step so that root stays the inflated layout, which bind needs.
    View root = inflater.inflate(R.layout.activity_device_file_download, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFileDownloadBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id at the view that was not
    // found.
    missingId: {
      id = R.id.imageView_deviceFileDownload_fileCover;
      ImageView imageViewDeviceFileDownloadFileCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeviceFileDownloadFileCover == null) {
        break missingId;
      }

      id = R.id.imageView_deviceFileDownload_result;
      ImageView imageViewDeviceFileDownloadResult = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeviceFileDownloadResult == null) {
        break missingId;
      }

      id = R.id.progressView_deviceFileDownload_progress;
      // The result is assigned straight to LinearProgressIndicator; a view with this id of some
      // other class throws ClassCastException here rather than being reported as missing.
      LinearProgressIndicator progressViewDeviceFileDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressViewDeviceFileDownloadProgress == null) {
        break missingId;
      }

      id = R.id.textView_deviceFileDownload_fileName;
      TextView textViewDeviceFileDownloadFileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceFileDownloadFileName == null) {
        break missingId;
      }

      id = R.id.textView_deviceFileDownload_tips;
      TextView textViewDeviceFileDownloadTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceFileDownloadTips == null) {
        break missingId;
      }

      id = R.id.toolbar_deviceFileDownload;
      XFToolbar toolbarDeviceFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeviceFileDownload == null) {
        break missingId;
      }

      id = R.id.view_XFToolbar_compatTopPadding;
      View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewXFToolbarCompatTopPadding == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityDeviceFileDownloadBinding((ConstraintLayout) rootView,
          imageViewDeviceFileDownloadFileCover, imageViewDeviceFileDownloadResult,
          progressViewDeviceFileDownloadProgress, textViewDeviceFileDownloadFileName,
          textViewDeviceFileDownloadTips, toolbarDeviceFileDownload,
          viewXFToolbarCompatTopPadding);
    }
    // The full resource name, in package:type/entry form, goes into the message; for example, it
    // ends in id/toolbar_deviceFileDownload when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
