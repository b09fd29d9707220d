/*
 * Holds typed references to the views of the fragment_gallery layout: a SlidingTabLayout2, a title
 * TextView, a ViewPager2 and three plain View children, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, and bind can also be called on a view tree that already exists.
 * bind looks up each child id in a fixed order and builds the instance only when all six are
 * found. Otherwise it throws, naming the first id it could not find.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.obrivia.smartetc.R;

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout2 tabLayoutGalleryType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerGallery;

  @NonNull
  public final View viewTabLayoutSplit;

  @NonNull
  public final View viewToolbarSplit;

  @NonNull
  public final View viewXFToolbarCompatTopPadding;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout2 tabLayoutGalleryType, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerGallery, @NonNull View viewTabLayoutSplit,
      @NonNull View viewToolbarSplit, @NonNull View viewXFToolbarCompatTopPadding) {
    this.rootView = rootView;
    this.tabLayoutGalleryType = tabLayoutGalleryType;
    this.tvTitle = tvTitle;
    this.viewPagerGallery = viewPagerGallery;
    this.viewTabLayoutSplit = viewTabLayoutSplit;
    this.viewToolbarSplit = viewToolbarSplit;
    this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater would return
    // parent rather than the inflated view, and bind needs the layout's own root. parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure reports the missing view.
    int id;
    // Each break jumps past the return to the throw below, with id left at the lookup that failed.
    // Lookups stop at the first miss, so only that one id is reported even if several are absent.
    missingId: {
      id = R.id.tabLayout_galleryType;
      SlidingTabLayout2 tabLayoutGalleryType = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGalleryType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even though every child was found.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, tabLayoutGalleryType, tvTitle,
          viewPagerGallery, viewTabLayoutSplit, viewToolbarSplit, viewXFToolbarCompatTopPadding);
    }
    // Example: if only viewPager_gallery is absent, id holds R.id.viewPager_gallery,
    // getResourceName returns its package:id/viewPager_gallery form, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
