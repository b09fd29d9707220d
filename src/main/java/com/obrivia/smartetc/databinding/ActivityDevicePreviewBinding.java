/*
 * Collects the views of the activity_device_preview layout into one object, plus the private
 * RelativeLayout root. The twelve views are a custom video view, three image views, a
 * RelativeLayout panel, three LinearLayout rows, a text view, a toolbar and two plain views.
 * Either inflate method loads the layout and passes its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind fetches every view by id and builds the binding only when all
 * twelve exist. Callers can therefore use any field without a null check, while a layout that
 * lacks one fails at once with the missing id's name.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;
import com.obrivia.smartetc.player.EmptyControlUIVideo;

/**
 * Every field is final and assigned once, so a binding and its view tree belong together;
 * inflating the layout again needs a new binding.
 */
public final class ActivityDevicePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewDeviceLivePreviewInnerGallery;

  @NonNull
  public final AppCompatImageView imageViewDeviceLivePreviewRecordState;

  @NonNull
  public final AppCompatImageView imageViewDeviceLivePreviewTakePhoto;

  @NonNull
  public final RelativeLayout layoutDeviceLivePreviewControlPanel;

  @NonNull
  public final LinearLayout layoutDeviceLivePreviewInnerGallery;

  @NonNull
  public final LinearLayout layoutDeviceLivePreviewTakePhoto;

  @NonNull
  public final LinearLayout layoutDeviceLivePreviewTakeRecord;

  @NonNull
  public final EmptyControlUIVideo playerDeviceLivePreview;

  @NonNull
  public final TextView textViewDeviceLivePreviewRecordState;

  @NonNull
  public final XFToolbar toolbarDeviceLivePreview;

  @NonNull
  public final View viewDeviceLivePreviewControlPanelCenter;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  /**
   * Reached only from bind, after each argument has been found non-null.
   */
  private ActivityDevicePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewDeviceLivePreviewInnerGallery,
      @NonNull AppCompatImageView imageViewDeviceLivePreviewRecordState,
      @NonNull AppCompatImageView imageViewDeviceLivePreviewTakePhoto,
      @NonNull RelativeLayout layoutDeviceLivePreviewControlPanel,
      @NonNull LinearLayout layoutDeviceLivePreviewInnerGallery,
      @NonNull LinearLayout layoutDeviceLivePreviewTakePhoto,
      @NonNull LinearLayout layoutDeviceLivePreviewTakeRecord,
      @NonNull EmptyControlUIVideo playerDeviceLivePreview,
      @NonNull TextView textViewDeviceLivePreviewRecordState,
      @NonNull XFToolbar toolbarDeviceLivePreview,
      @NonNull View viewDeviceLivePreviewControlPanelCenter,
      @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.imageViewDeviceLivePreviewInnerGallery = imageViewDeviceLivePreviewInnerGallery;
    this.imageViewDeviceLivePreviewRecordState = imageViewDeviceLivePreviewRecordState;
    this.imageViewDeviceLivePreviewTakePhoto = imageViewDeviceLivePreviewTakePhoto;
    this.layoutDeviceLivePreviewControlPanel = layoutDeviceLivePreviewControlPanel;
    this.layoutDeviceLivePreviewInnerGallery = layoutDeviceLivePreviewInnerGallery;
    this.layoutDeviceLivePreviewTakePhoto = layoutDeviceLivePreviewTakePhoto;
    this.layoutDeviceLivePreviewTakeRecord = layoutDeviceLivePreviewTakeRecord;
    this.playerDeviceLivePreview = playerDeviceLivePreview;
    this.textViewDeviceLivePreviewRecordState = textViewDeviceLivePreviewRecordState;
    this.toolbarDeviceLivePreview = toolbarDeviceLivePreview;
    this.viewDeviceLivePreviewControlPanelCenter = viewDeviceLivePreviewControlPanelCenter;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind received, typed as the RelativeLayout it was cast to there.
    return rootView;
  }

  @NonNull
  public static ActivityDevicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's layout_ attributes are ignored, since there is no parent
    // to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach because, if it did, it would return parent instead of the
    // inflated root that bind must read from.
    View root = inflater.inflate(R.layout.activity_device_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePreviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Ids are tried one at a time in the listed order. A break leaves id at the first view not
    // found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.imageView_deviceLivePreview_innerGallery;
      AppCompatImageView imageViewDeviceLivePreviewInnerGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeviceLivePreviewInnerGallery == null) {
        break missingId;
      }

      id = R.id.imageView_deviceLivePreview_recordState;
      AppCompatImageView imageViewDeviceLivePreviewRecordState = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeviceLivePreviewRecordState == null) {
        break missingId;
      }

      id = R.id.imageView_deviceLivePreview_takePhoto;
      AppCompatImageView imageViewDeviceLivePreviewTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeviceLivePreviewTakePhoto == null) {
        break missingId;
      }

      id = R.id.layout_deviceLivePreview_controlPanel;
      // Lookups match by id alone, so a view is found wherever it is nested under rootView; this
      // code does not check that the LinearLayout rows sit inside this panel.
      RelativeLayout layoutDeviceLivePreviewControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceLivePreviewControlPanel == null) {
        break missingId;
      }

      id = R.id.layout_deviceLivePreview_innerGallery;
      LinearLayout layoutDeviceLivePreviewInnerGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceLivePreviewInnerGallery == null) {
        break missingId;
      }

      id = R.id.layout_deviceLivePreview_takePhoto;
      LinearLayout layoutDeviceLivePreviewTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceLivePreviewTakePhoto == null) {
        break missingId;
      }

      id = R.id.layout_deviceLivePreview_takeRecord;
      LinearLayout layoutDeviceLivePreviewTakeRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceLivePreviewTakeRecord == null) {
        break missingId;
      }

      id = R.id.player_deviceLivePreview;
      // The assignment casts to EmptyControlUIVideo; a view with this id of another class throws
      // ClassCastException here instead of being reported as missing.
      EmptyControlUIVideo playerDeviceLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (playerDeviceLivePreview == null) {
        break missingId;
      }

      id = R.id.textView_deviceLivePreview_recordState;
      TextView textViewDeviceLivePreviewRecordState = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceLivePreviewRecordState == null) {
        break missingId;
      }

      id = R.id.toolbar_deviceLivePreview;
      XFToolbar toolbarDeviceLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeviceLivePreview == null) {
        break missingId;
      }

      id = R.id.view_deviceLivePreview_controlPanel_center;
      View viewDeviceLivePreviewControlPanelCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceLivePreviewControlPanelCenter == null) {
        break missingId;
      }

      id = R.id.view_XFToolbar_compatTopPadding;
      // Other bindings look up the same id; the search is limited to rootView, so this binding
      // gets the instance in its own layout.
      View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewXFToolbarCompatTopPadding == null) {
        break missingId;
      }

      // All twelve views were found; the cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      return new ActivityDevicePreviewBinding((RelativeLayout) rootView,
          imageViewDeviceLivePreviewInnerGallery, imageViewDeviceLivePreviewRecordState,
          imageViewDeviceLivePreviewTakePhoto, layoutDeviceLivePreviewControlPanel,
          layoutDeviceLivePreviewInnerGallery, layoutDeviceLivePreviewTakePhoto,
          layoutDeviceLivePreviewTakeRecord, playerDeviceLivePreview,
          textViewDeviceLivePreviewRecordState, toolbarDeviceLivePreview,
          viewDeviceLivePreviewControlPanelCenter, viewXFToolbarCompatTopPadding);
    }
    // getResourceName gives the package:type/entry form, so a missing player yields a message
    // ending in id/player_deviceLivePreview; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
