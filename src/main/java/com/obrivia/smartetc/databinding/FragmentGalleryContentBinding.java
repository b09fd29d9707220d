/*
 * Binds the fragment_gallery_content layout, whose FrameLayout root holds a SmartRefreshLayout, a
 * RecyclerView and a LinearLayout, along with delete and download MaterialButtons. The
 * single-argument inflate delegates to the three-argument one, which inflates, optionally
 * attaches, then hands the root to bind. bind resolves the five ids in declaration order and
 * either returns a fully populated instance or throws. Every field is final and set once, so
 * callers read the public fields directly.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrivia.smartetc.R;

public final class FragmentGalleryContentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so that getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonGalleryContentDelete;

  @NonNull
  public final MaterialButton buttonGalleryContentDownload;

  @NonNull
  public final LinearLayout layoutGalleryContentOperationBar;

  @NonNull
  public final RecyclerView recyclerViewGalleryContent;

  @NonNull
  public final SmartRefreshLayout refreshLayoutGalleryContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentGalleryContentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonGalleryContentDelete,
      @NonNull MaterialButton buttonGalleryContentDownload,
      @NonNull LinearLayout layoutGalleryContentOperationBar,
      @NonNull RecyclerView recyclerViewGalleryContent,
      @NonNull SmartRefreshLayout refreshLayoutGalleryContent) {
    this.rootView = rootView;
    this.buttonGalleryContentDelete = buttonGalleryContentDelete;
    this.buttonGalleryContentDownload = buttonGalleryContentDownload;
    this.layoutGalleryContentOperationBar = layoutGalleryContentOperationBar;
    this.recyclerViewGalleryContent = recyclerViewGalleryContent;
    this.refreshLayoutGalleryContent = refreshLayoutGalleryContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the returned root has no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive layout params from
    // parent, while returning the inflated FrameLayout instead of parent.
    View root = inflater.inflate(R.layout.fragment_gallery_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure reports the missing view.
    int id;
    // Each failed lookup breaks out of this block with id already set to the missing view's id, so
    // the code after the block can report exactly which view was absent.
    missingId: {
      id = R.id.button_galleryContent_delete;
      MaterialButton buttonGalleryContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonGalleryContentDelete == null) {
        break missingId;
      }

      id = R.id.button_galleryContent_download;
      MaterialButton buttonGalleryContentDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonGalleryContentDownload == null) {
        break missingId;
      }

      id = R.id.layout_galleryContent_operationBar;
      LinearLayout layoutGalleryContentOperationBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGalleryContentOperationBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_galleryContent;
      RecyclerView recyclerViewGalleryContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGalleryContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout_galleryContent;
      SmartRefreshLayout refreshLayoutGalleryContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutGalleryContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the FrameLayout cast still fails if the
      // layout's root is another ViewGroup type.
      return new FragmentGalleryContentBinding((FrameLayout) rootView,
          buttonGalleryContentDelete, buttonGalleryContentDownload,
          layoutGalleryContentOperationBar, recyclerViewGalleryContent, refreshLayoutGalleryContent);
    }
    // Example: a layout lacking button_galleryContent_download makes the second lookup return
    // null, so the message names that id even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
