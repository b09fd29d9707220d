/*
 * Binds the activity_device_gallery layout: a sliding tab layout, a toolbar, a ViewPager2 and two
 * plain views are looked up by id and stored in final public fields, with the ConstraintLayout
 * root returned by getRoot. Inflation goes through inflate into bind. bind either returns a
 * binding with all five views present or throws NullPointerException naming the first absent one.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivityDeviceGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout2 tabLayoutGalleryType;

  @NonNull
  public final XFToolbar toolbarDeviceGallery;

  @NonNull
  public final ViewPager2 viewPagerGallery;

  @NonNull
  public final View viewTabLayoutSplit;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  private ActivityDeviceGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout2 tabLayoutGalleryType,
      @NonNull XFToolbar toolbarDeviceGallery, @NonNull ViewPager2 viewPagerGallery,
      @NonNull View viewTabLayoutSplit, @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.tabLayoutGalleryType = tabLayoutGalleryType;
    this.toolbarDeviceGallery = toolbarDeviceGallery;
    this.viewPagerGallery = viewPagerGallery;
    this.viewTabLayoutSplit = viewTabLayoutSplit;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no layout params are created from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching to parent is handled
    // separately just below.
    View root = inflater.inflate(R.layout.activity_device_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceGalleryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Checked in field order, tabLayout_galleryType first and view_XFToolbar_compatTopPadding
    // last; the first null ends the block, and the later ids are never looked up.
    missingId: {
      id = R.id.tabLayout_galleryType;
      SlidingTabLayout2 tabLayoutGalleryType = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGalleryType == null) {
        break missingId;
      }

      id = R.id.toolbar_deviceGallery;
      XFToolbar toolbarDeviceGallery = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeviceGallery == null) {
        break missingId;
      }

      id = R.id.viewPager_gallery;
      ViewPager2 viewPagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGallery == null) {
        break missingId;
      }

      id = R.id.view_tabLayout_split;
      View viewTabLayoutSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLayoutSplit == null) {
        break missingId;
      }

      id = R.id.view_XFToolbar_compatTopPadding;
      // This id also appears in the other bindings. The lookup is limited to rootView's tree, so
      // each binding gets the view from its own layout.
      View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewXFToolbarCompatTopPadding == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout and throws
      // ClassCastException otherwise.
      return new ActivityDeviceGalleryBinding((ConstraintLayout) rootView, tabLayoutGalleryType,
          toolbarDeviceGallery, viewPagerGallery, viewTabLayoutSplit, viewXFToolbarCompatTopPadding);
    }
    // A missing viewPager_gallery, for example, gives a message ending in id/viewPager_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
