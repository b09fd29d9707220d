/*
 * Binds the views of the activity_setting_vehicle_record layout to typed final fields, so callers
 * reach each widget through a field instead of looking up ids themselves. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind finds twenty-five child
 * views by id and stops at the first one missing; it can also be called directly on a tree
 * inflated elsewhere. Once an instance exists, every public field refers to a view inside the tree
 * returned by getRoot, and nothing in the class changes afterwards.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

/**
 * Implements ViewBinding so generic code can take any binding and reach its root through getRoot.
 * The class is final and its constructor private, so instances come only from bind.
 */
public final class ActivitySettingVehicleRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final ImageView imageViewSetCrashSensitivityToDetail;

  @NonNull
  public final ImageView imageViewSetRecordVideoResolutionToDetail;

  @NonNull
  public final ImageView imageViewSetVideoLengthToDetail;

  @NonNull
  public final RelativeLayout layoutChangeWifi;

  @NonNull
  public final RelativeLayout layoutCrashSensitivity;

  @NonNull
  public final RelativeLayout layoutDeviceInfo;

  @NonNull
  public final RelativeLayout layoutDeviceRestart;

  @NonNull
  public final RelativeLayout layoutEnableParkingGuard;

  @NonNull
  public final RelativeLayout layoutEnableRecord;

  @NonNull
  public final RelativeLayout layoutFormattingSd;

  @NonNull
  public final RelativeLayout layoutMicrophone;

  @NonNull
  public final RelativeLayout layoutRecoverFactory;

  @NonNull
  public final RelativeLayout layoutSetVideoLength;

  @NonNull
  public final RelativeLayout layoutSetVideoResolution;

  @NonNull
  public final TextView recordInfo;

  /**
   * The switches are the SwitchButton widget from the kyleduo library rather than the platform
   * Switch, so their listeners and state calls follow that widget's API.
   */
  @NonNull
  public final SwitchButton switchEnableParkingGuard;

  @NonNull
  public final SwitchButton switchEnableRecord;

  @NonNull
  public final SwitchButton switchMicrophone;

  /**
   * XFToolbar comes from the xframe widget package, so calls on this field use that library's API
   * rather than the androidx Toolbar.
   */
  @NonNull
  public final XFToolbar toolbar;

  @NonNull
  public final TextView tvCrashSensitivity;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final TextView tvVideoResolution;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  /**
   * Only stores references. All lookup and null checking happen in bind before this runs, which is
   * why every parameter can be declared non-null.
   */
  private ActivitySettingVehicleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountInfo, @NonNull ImageView imageViewSetCrashSensitivityToDetail,
      @NonNull ImageView imageViewSetRecordVideoResolutionToDetail,
      @NonNull ImageView imageViewSetVideoLengthToDetail, @NonNull RelativeLayout layoutChangeWifi,
      @NonNull RelativeLayout layoutCrashSensitivity, @NonNull RelativeLayout layoutDeviceInfo,
      @NonNull RelativeLayout layoutDeviceRestart,
      @NonNull RelativeLayout layoutEnableParkingGuard, @NonNull RelativeLayout layoutEnableRecord,
      @NonNull RelativeLayout layoutFormattingSd, @NonNull RelativeLayout layoutMicrophone,
      @NonNull RelativeLayout layoutRecoverFactory, @NonNull RelativeLayout layoutSetVideoLength,
      @NonNull RelativeLayout layoutSetVideoResolution, @NonNull TextView recordInfo,
      @NonNull SwitchButton switchEnableParkingGuard, @NonNull SwitchButton switchEnableRecord,
      @NonNull SwitchButton switchMicrophone, @NonNull XFToolbar toolbar,
      @NonNull TextView tvCrashSensitivity, @NonNull TextView tvVideoLength,
      @NonNull TextView tvVideoResolution, @NonNull View viewLine1,
      @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.imageViewSetCrashSensitivityToDetail = imageViewSetCrashSensitivityToDetail;
    this.imageViewSetRecordVideoResolutionToDetail = imageViewSetRecordVideoResolutionToDetail;
    this.imageViewSetVideoLengthToDetail = imageViewSetVideoLengthToDetail;
    this.layoutChangeWifi = layoutChangeWifi;
    this.layoutCrashSensitivity = layoutCrashSensitivity;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutDeviceRestart = layoutDeviceRestart;
    this.layoutEnableParkingGuard = layoutEnableParkingGuard;
    this.layoutEnableRecord = layoutEnableRecord;
    this.layoutFormattingSd = layoutFormattingSd;
    this.layoutMicrophone = layoutMicrophone;
    this.layoutRecoverFactory = layoutRecoverFactory;
    this.layoutSetVideoLength = layoutSetVideoLength;
    this.layoutSetVideoResolution = layoutSetVideoResolution;
    this.recordInfo = recordInfo;
    this.switchEnableParkingGuard = switchEnableParkingGuard;
    this.switchEnableRecord = switchEnableRecord;
    this.switchMicrophone = switchMicrophone;
    this.toolbar = toolbar;
    this.tvCrashSensitivity = tvCrashSensitivity;
    this.tvVideoLength = tvVideoLength;
    this.tvVideoResolution = tvVideoResolution;
    this.viewLine1 = viewLine1;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  /**
   * Returns the same LinearLayout that bind received, so passing it to setContentView shows
   * exactly the tree whose children the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and the caller must attach it.
   */
  @NonNull
  public static ActivitySettingVehicleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout attributes become LayoutParams
   * of the parent's type. attachToRoot is always false, so inflate returns the layout root rather
   * than the parent, and attaching is done separately.
   */
  @NonNull
  public static ActivitySettingVehicleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_vehicle_record, parent, false);
    // A true flag with a null parent throws NullPointerException here. The view is added before
    // bind runs, so if an id is missing the root still stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order and returns a binding only if all
   * twenty-five are found. rootView must be the root of this layout, since it is cast to
   * LinearLayout at the end.
   */
  @NonNull
  public static ActivitySettingVehicleRecordBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it still names the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.account_info;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is what each check below tests.
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.imageView_setCrashSensitivity_toDetail;
      ImageView imageViewSetCrashSensitivityToDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetCrashSensitivityToDetail == null) {
        break missingId;
      }

      id = R.id.imageView_setRecordVideoResolution_toDetail;
      ImageView imageViewSetRecordVideoResolutionToDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetRecordVideoResolutionToDetail == null) {
        break missingId;
      }

      id = R.id.imageView_setVideoLength_toDetail;
      ImageView imageViewSetVideoLengthToDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetVideoLengthToDetail == null) {
        break missingId;
      }

      id = R.id.layout_change_wifi;
      RelativeLayout layoutChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeWifi == null) {
        break missingId;
      }

      id = R.id.layout_crash_sensitivity;
      RelativeLayout layoutCrashSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrashSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      RelativeLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_device_restart;
      RelativeLayout layoutDeviceRestart = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceRestart == null) {
        break missingId;
      }

      id = R.id.layout_enableParkingGuard;
      RelativeLayout layoutEnableParkingGuard = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableParkingGuard == null) {
        break missingId;
      }

      id = R.id.layout_enableRecord;
      RelativeLayout layoutEnableRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableRecord == null) {
        break missingId;
      }

      id = R.id.layout_formatting_sd;
      RelativeLayout layoutFormattingSd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormattingSd == null) {
        break missingId;
      }

      id = R.id.layout_microphone;
      RelativeLayout layoutMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicrophone == null) {
        break missingId;
      }

      id = R.id.layout_recover_factory;
      RelativeLayout layoutRecoverFactory = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecoverFactory == null) {
        break missingId;
      }

      id = R.id.layout_set_video_length;
      RelativeLayout layoutSetVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetVideoLength == null) {
        break missingId;
      }

      id = R.id.layout_set_video_resolution;
      RelativeLayout layoutSetVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetVideoResolution == null) {
        break missingId;
      }

      id = R.id.record_info;
      TextView recordInfo = ViewBindings.findChildViewById(rootView, id);
      if (recordInfo == null) {
        break missingId;
      }

      // The checks stop at the first miss. If, say, both switch_enableParkingGuard and toolbar are
      // absent, the exception names switch_enableParkingGuard and toolbar is never looked up.
      id = R.id.switch_enableParkingGuard;
      SwitchButton switchEnableParkingGuard = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableParkingGuard == null) {
        break missingId;
      }

      id = R.id.switch_enableRecord;
      SwitchButton switchEnableRecord = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableRecord == null) {
        break missingId;
      }

      id = R.id.switch_microphone;
      SwitchButton switchMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (switchMicrophone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XFToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_crash_sensitivity;
      TextView tvCrashSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashSensitivity == null) {
        break missingId;
      }

      id = R.id.tv_video_length;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.tv_video_resolution;
      TextView tvVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoResolution == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_XFToolbar_compatTopPadding;
      View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewXFToolbarCompatTopPadding == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivitySettingVehicleRecordBinding((LinearLayout) rootView, accountInfo,
          imageViewSetCrashSensitivityToDetail, imageViewSetRecordVideoResolutionToDetail,
          imageViewSetVideoLengthToDetail, layoutChangeWifi, layoutCrashSensitivity,
          layoutDeviceInfo, layoutDeviceRestart, layoutEnableParkingGuard, layoutEnableRecord,
          layoutFormattingSd, layoutMicrophone, layoutRecoverFactory, layoutSetVideoLength,
          layoutSetVideoResolution, recordInfo, switchEnableParkingGuard, switchEnableRecord,
          switchMicrophone, toolbar, tvCrashSensitivity, tvVideoLength, tvVideoResolution,
          viewLine1, viewXFToolbarCompatTopPadding);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing toolbar yields
    // a message ending in id/toolbar after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller that receives a binding never has to
    // null-check its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
