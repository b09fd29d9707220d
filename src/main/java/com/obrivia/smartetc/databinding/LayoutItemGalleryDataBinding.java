/*
 * Binds the layout_item_gallery_data hierarchy, a RelativeLayout root holding a cover image, a
 * selection image and a file-time text view. bind finds these three children by id and reuses the
 * root itself as the layoutItemGalleryDataRoot field. If any lookup fails, it throws an exception
 * naming the first missing id. inflate inflates the layout and delegates to bind.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.image.AspectRatioImageView;
import com.obrivia.smartetc.R;

public final class LayoutItemGalleryDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView imageViewItemGalleryDataCover;

  @NonNull
  public final ImageView imageViewItemGalleryDataSelect;

  /**
   * Refers to the same object as the private rootView, so getRoot() and this field return the same
   * view.
   */
  @NonNull
  public final RelativeLayout layoutItemGalleryDataRoot;

  @NonNull
  public final TextView textViewItemGalleryDataFileTime;

  private LayoutItemGalleryDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView imageViewItemGalleryDataCover,
      @NonNull ImageView imageViewItemGalleryDataSelect,
      @NonNull RelativeLayout layoutItemGalleryDataRoot,
      @NonNull TextView textViewItemGalleryDataFileTime) {
    this.rootView = rootView;
    this.imageViewItemGalleryDataCover = imageViewItemGalleryDataCover;
    this.imageViewItemGalleryDataSelect = imageViewItemGalleryDataSelect;
    this.layoutItemGalleryDataRoot = layoutItemGalleryDataRoot;
    this.textViewItemGalleryDataFileTime = textViewItemGalleryDataFileTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGalleryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGalleryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the RelativeLayout root. Attaching happens below
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_gallery_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGalleryDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_itemGalleryData_cover;
      AspectRatioImageView imageViewItemGalleryDataCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemGalleryDataCover == null) {
        break missingId;
      }

      id = R.id.imageView_itemGalleryData_select;
      ImageView imageViewItemGalleryDataSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemGalleryDataSelect == null) {
        break missingId;
      }

      // Taken directly from rootView instead of looked up by id, so id is not updated here and
      // this step can never break out of the block.
      RelativeLayout layoutItemGalleryDataRoot = (RelativeLayout) rootView;

      // Checked after the root assignment. If it fails, id is
      // R.id.textView_itemGalleryData_fileTime and the exception message names it.
      id = R.id.textView_itemGalleryData_fileTime;
      TextView textViewItemGalleryDataFileTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemGalleryDataFileTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutItemGalleryDataRoot, and is
      // cast to RelativeLayout in both places.
      return new LayoutItemGalleryDataBinding((RelativeLayout) rootView,
          imageViewItemGalleryDataCover, imageViewItemGalleryDataSelect, layoutItemGalleryDataRoot,
          textViewItemGalleryDataFileTime);
    }
    // id names whichever of the two looked-up ids failed last, for example
    // R.id.imageView_itemGalleryData_select when the cover was found but the select image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
