/*
 * Binds the layout_item_gallery_time hierarchy, a FrameLayout root with one required section-time
 * text view. inflate inflates the layout and delegates to bind, which checks for that single view
 * and throws an exception if it is missing.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrivia.smartetc.R;

public final class LayoutItemGalleryTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewItemGalleryTimeSectionTime;

  private LayoutItemGalleryTimeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewItemGalleryTimeSectionTime) {
    this.rootView = rootView;
    this.textViewItemGalleryTimeSectionTime = textViewItemGalleryTimeSectionTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGalleryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGalleryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the FrameLayout itself. addView below attaches
    // it only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_gallery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGalleryTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_itemGalleryTime_sectionTime;
      // The generic lookup casts to TextView at this assignment, so a non-TextView under this id
      // throws ClassCastException instead of the missing-id exception.
      TextView textViewItemGalleryTimeSectionTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemGalleryTimeSectionTime == null) {
        break missingId;
      }

      return new LayoutItemGalleryTimeBinding((FrameLayout) rootView,
          textViewItemGalleryTimeSectionTime);
    }
    // Only one id is ever checked, so the message always names
    // textView_itemGalleryTime_sectionTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
