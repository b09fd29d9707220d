/*
 * Binds the fragment_gallery_content_device layout to the same five ids and view types that the
 * gallery content binding uses. These are delete and download buttons, an operation-bar
 * LinearLayout, a RecyclerView and a SmartRefreshLayout, all under a FrameLayout root. Because the
 * ids are shared, code written against one binding's fields maps one-to-one onto the other. The
 * layout file must still keep every one of these ids, or bind throws. Construction always passes
 * through bind, whether the caller uses either inflate overload or binds an existing view.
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

public final class FragmentGalleryContentDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout's outermost view, not one of the looked-up children.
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
   * Only bind calls this, after checking each argument for null.
   */
  private FragmentGalleryContentDeviceBinding(@NonNull FrameLayout rootView,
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
  public static FragmentGalleryContentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryContentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated view itself; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_gallery_content_device, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryContentDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure reports the missing view.
    int id;
    // The labeled block lets every miss share one throw path, because id always holds the id being
    // tried when the break happens.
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

      // This is the last lookup; if it passes, all five children exist and construction follows.
      id = R.id.refreshLayout_galleryContent;
      SmartRefreshLayout refreshLayoutGalleryContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutGalleryContent == null) {
        break missingId;
      }

      return new FragmentGalleryContentDeviceBinding((FrameLayout) rootView,
          buttonGalleryContentDelete, buttonGalleryContentDownload,
          layoutGalleryContentOperationBar, recyclerViewGalleryContent, refreshLayoutGalleryContent);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a missing
    // refreshLayout_galleryContent gives a message ending in :id/refreshLayout_galleryContent.
    // Only the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
