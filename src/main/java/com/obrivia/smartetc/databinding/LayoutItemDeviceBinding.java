/*
 * Binds the layout_item_device hierarchy, whose root is a FrameLayout, to typed fields for its
 * cover image, its name text and an inner RelativeLayout. inflate produces the root and passes it
 * to bind. bind finds the three children by id in order and throws an exception naming the first
 * one that is missing.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.image.AspectRatioImageView;
import com.obrivia.smartetc.R;

public final class LayoutItemDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioImageView imageViewItemDeviceCover;

  /**
   * Unlike the FrameLayout returned by getRoot, this RelativeLayout is looked up as a child by
   * R.id.layout_itemDevice_root, so it is a separate view inside the root.
   */
  @NonNull
  public final RelativeLayout layoutItemDeviceRoot;

  @NonNull
  public final TextView textViewItemDeviceName;

  private LayoutItemDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioImageView imageViewItemDeviceCover,
      @NonNull RelativeLayout layoutItemDeviceRoot, @NonNull TextView textViewItemDeviceName) {
    this.rootView = rootView;
    this.imageViewItemDeviceCover = imageViewItemDeviceCover;
    this.layoutItemDeviceRoot = layoutItemDeviceRoot;
    this.textViewItemDeviceName = textViewItemDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind receives the item view
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_itemDevice_cover;
      // The generic lookup casts to AspectRatioImageView at this assignment, so a view of a
      // different class under this id throws ClassCastException.
      AspectRatioImageView imageViewItemDeviceCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemDeviceCover == null) {
        break missingId;
      }

      id = R.id.layout_itemDevice_root;
      RelativeLayout layoutItemDeviceRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDeviceRoot == null) {
        break missingId;
      }

      id = R.id.textView_itemDevice_name;
      TextView textViewItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemDeviceName == null) {
        break missingId;
      }

      return new LayoutItemDeviceBinding((FrameLayout) rootView, imageViewItemDeviceCover,
          layoutItemDeviceRoot, textViewItemDeviceName);
    }
    // id names whichever of the three lookups failed. For example, when only the name view is
    // missing, id is R.id.textView_itemDevice_name, since that assignment runs last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
