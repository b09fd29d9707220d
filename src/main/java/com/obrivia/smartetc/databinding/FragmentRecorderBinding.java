/*
 * Wraps the views of the fragment_recorder layout so callers reach its buttons, images, panels and
 * text views through typed final fields instead of repeated lookups. Callers start at one of the
 * inflate methods, which inflate the layout and pass its root to bind; bind can also be called on
 * a root that already exists. bind looks up twenty-two child views by id in a fixed order. It
 * constructs the binding only if each one is found, and otherwise throws an exception naming the
 * first missing id. The fields are set once in the private constructor and never change
 * afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrivia.smartetc.R;

/**
 * Immutable holder: once an instance exists, every public field is final and non-null. The only
 * way to get an instance is bind, which refuses to construct unless all lookups succeed.
 */
public final class FragmentRecorderBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, and returned by getRoot. bind casts the passed
   * root to this type, so a layout whose root is another class fails with ClassCastException in
   * bind.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConnectRecorder;

  @NonNull
  public final MaterialButton buttonSelectedRecorderConnect;

  @NonNull
  public final MaterialButton buttonSelectedRecorderDisconnect;

  @NonNull
  public final ImageView imageViewRecorder;

  @NonNull
  public final ImageView imageViewSelectOthersDevice;

  @NonNull
  public final ImageView imageViewSelectedRecorderCover;

  /**
   * Declared as AppCompatImageView, narrower than the plain ImageView fields above, so the views
   * under these ids must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView imageViewSelectedRecorderInnerGallery;

  @NonNull
  public final AppCompatImageView imageViewSelectedRecorderLivePreview;

  @NonNull
  public final AppCompatImageView imageViewSelectedRecorderSetting;

  @NonNull
  public final RelativeLayout layoutConnectExisted;

  @NonNull
  public final RelativeLayout layoutConnectInit;

  @NonNull
  public final RelativeLayout layoutSelectedRecorderControlPanel;

  @NonNull
  public final LinearLayout layoutSelectedRecorderInnerGallery;

  @NonNull
  public final LinearLayout layoutSelectedRecorderLivePreview;

  @NonNull
  public final LinearLayout layoutSelectedRecorderSetting;

  @NonNull
  public final TextView textViewSelectedRecorderFirstTimeTips;

  @NonNull
  public final TextView textViewSelectedRecorderName;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Distinct from textViewTitle: bind looks this one up by R.id.tvTitle and the other by
   * R.id.textView_title, and both must be present.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * This and the next field are typed as plain View, so any view class under their ids satisfies
   * bind.
   */
  @NonNull
  public final View viewToolbarSplit;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  /**
   * Private, so bind is the only creator. It stores the references it is given and does no
   * checking of its own, relying on bind to have rejected nulls.
   */
  private FragmentRecorderBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull MaterialButton buttonConnectRecorder,
      @NonNull MaterialButton buttonSelectedRecorderConnect,
      @NonNull MaterialButton buttonSelectedRecorderDisconnect, @NonNull ImageView imageViewRecorder,
      @NonNull ImageView imageViewSelectOthersDevice,
      @NonNull ImageView imageViewSelectedRecorderCover,
      @NonNull AppCompatImageView imageViewSelectedRecorderInnerGallery,
      @NonNull AppCompatImageView imageViewSelectedRecorderLivePreview,
      @NonNull AppCompatImageView imageViewSelectedRecorderSetting,
      @NonNull RelativeLayout layoutConnectExisted, @NonNull RelativeLayout layoutConnectInit,
      @NonNull RelativeLayout layoutSelectedRecorderControlPanel,
      @NonNull LinearLayout layoutSelectedRecorderInnerGallery,
      @NonNull LinearLayout layoutSelectedRecorderLivePreview,
      @NonNull LinearLayout layoutSelectedRecorderSetting,
      @NonNull TextView textViewSelectedRecorderFirstTimeTips,
      @NonNull TextView textViewSelectedRecorderName, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull TextView tvTitle, @NonNull View viewToolbarSplit,
      @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.buttonConnectRecorder = buttonConnectRecorder;
    this.buttonSelectedRecorderConnect = buttonSelectedRecorderConnect;
    this.buttonSelectedRecorderDisconnect = buttonSelectedRecorderDisconnect;
    this.imageViewRecorder = imageViewRecorder;
    this.imageViewSelectOthersDevice = imageViewSelectOthersDevice;
    this.imageViewSelectedRecorderCover = imageViewSelectedRecorderCover;
    this.imageViewSelectedRecorderInnerGallery = imageViewSelectedRecorderInnerGallery;
    this.imageViewSelectedRecorderLivePreview = imageViewSelectedRecorderLivePreview;
    this.imageViewSelectedRecorderSetting = imageViewSelectedRecorderSetting;
    this.layoutConnectExisted = layoutConnectExisted;
    this.layoutConnectInit = layoutConnectInit;
    this.layoutSelectedRecorderControlPanel = layoutSelectedRecorderControlPanel;
    this.layoutSelectedRecorderInnerGallery = layoutSelectedRecorderInnerGallery;
    this.layoutSelectedRecorderLivePreview = layoutSelectedRecorderLivePreview;
    this.layoutSelectedRecorderSetting = layoutSelectedRecorderSetting;
    this.textViewSelectedRecorderFirstTimeTips = textViewSelectedRecorderFirstTimeTips;
    this.textViewSelectedRecorderName = textViewSelectedRecorderName;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.tvTitle = tvTitle;
    this.viewToolbarSplit = viewToolbarSplit;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  /**
   * Returns the root captured by bind, the same instance on every call, whose descendants are the
   * views held in the fields.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root element's layout_ attributes, so the root gets no layout params from them.
   */
  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_recorder and binds it. If attachToParent is true, parent must be
   * non-null because it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches below, because with true LayoutInflater returns the
    // parent rather than the inflated root, and bind needs the inflated root. Passing parent still
    // lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout lacking any expected id throws here
    // after inflation, and after attaching if that was requested.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast before construction, and must contain
   * every required id among its descendants.
   */
  @NonNull
  public static FragmentRecorderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can name the
    // missing view afterwards.
    int id;
    // Each lookup assigns id first and breaks out on null, so control leaves the block at the
    // first missing view. Later ids are not checked, so only one missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.button_connectRecorder;
      // findChildViewById is generic, so the cast to MaterialButton happens at this assignment. A
      // view of another class under this id throws ClassCastException rather than taking the
      // missing-id path.
      MaterialButton buttonConnectRecorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectRecorder == null) {
        break missingId;
      }

      id = R.id.button_selected_recorder_connect;
      MaterialButton buttonSelectedRecorderConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectedRecorderConnect == null) {
        break missingId;
      }

      id = R.id.button_selected_recorder_disconnect;
      MaterialButton buttonSelectedRecorderDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectedRecorderDisconnect == null) {
        break missingId;
      }

      id = R.id.imageView_recorder;
      ImageView imageViewRecorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecorder == null) {
        break missingId;
      }

      id = R.id.imageView_select_others_device;
      ImageView imageViewSelectOthersDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectOthersDevice == null) {
        break missingId;
      }

      id = R.id.imageView_selected_recorder_cover;
      ImageView imageViewSelectedRecorderCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedRecorderCover == null) {
        break missingId;
      }

      id = R.id.imageView_selected_recorder_innerGallery;
      AppCompatImageView imageViewSelectedRecorderInnerGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedRecorderInnerGallery == null) {
        break missingId;
      }

      id = R.id.imageView_selected_recorder_livePreview;
      AppCompatImageView imageViewSelectedRecorderLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedRecorderLivePreview == null) {
        break missingId;
      }

      id = R.id.imageView_selected_recorder_setting;
      AppCompatImageView imageViewSelectedRecorderSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedRecorderSetting == null) {
        break missingId;
      }

      id = R.id.layout_connect_existed;
      RelativeLayout layoutConnectExisted = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectExisted == null) {
        break missingId;
      }

      id = R.id.layout_connect_init;
      RelativeLayout layoutConnectInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectInit == null) {
        break missingId;
      }

      id = R.id.layout_selected_recorder_controlPanel;
      RelativeLayout layoutSelectedRecorderControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedRecorderControlPanel == null) {
        break missingId;
      }

      id = R.id.layout_selected_recorder_innerGallery;
      LinearLayout layoutSelectedRecorderInnerGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedRecorderInnerGallery == null) {
        break missingId;
      }

      id = R.id.layout_selected_recorder_livePreview;
      LinearLayout layoutSelectedRecorderLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedRecorderLivePreview == null) {
        break missingId;
      }

      id = R.id.layout_selected_recorder_setting;
      LinearLayout layoutSelectedRecorderSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedRecorderSetting == null) {
        break missingId;
      }

      id = R.id.textView_selected_recorder_firstTimeTips;
      TextView textViewSelectedRecorderFirstTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedRecorderFirstTimeTips == null) {
        break missingId;
      }

      id = R.id.textView_selected_recorder_name;
      TextView textViewSelectedRecorderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedRecorderName == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbar_split;
      View viewToolbarSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSplit == null) {
        break missingId;
      }

      id = R.id.view_XFToolbar_compatTopPadding;
      View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewXFToolbarCompatTopPadding == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The argument order must match
      // the constructor's parameter order, because several parameters share a type and a swap
      // would still compile.
      return new FragmentRecorderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          buttonConnectRecorder, buttonSelectedRecorderConnect, buttonSelectedRecorderDisconnect,
          imageViewRecorder, imageViewSelectOthersDevice, imageViewSelectedRecorderCover,
          imageViewSelectedRecorderInnerGallery, imageViewSelectedRecorderLivePreview,
          imageViewSelectedRecorderSetting, layoutConnectExisted, layoutConnectInit,
          layoutSelectedRecorderControlPanel, layoutSelectedRecorderInnerGallery,
          layoutSelectedRecorderLivePreview, layoutSelectedRecorderSetting,
          textViewSelectedRecorderFirstTimeTips, textViewSelectedRecorderName, textViewSubtitle,
          textViewTitle, tvTitle, viewToolbarSplit, viewXFToolbarCompatTopPadding);
    }
    // id still holds the id that failed, because the break came right after it was set. For
    // example, if view_toolbar_split is absent, id equals R.id.view_toolbar_split and
    // getResourceName yields a name of the form package:id/view_toolbar_split.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding. The
    // local name missingId reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
