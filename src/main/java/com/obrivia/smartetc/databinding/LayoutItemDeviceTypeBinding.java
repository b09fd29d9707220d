/*
 * Binds the layout_item_device_type hierarchy, a FrameLayout root holding one required text view
 * for a type name. inflate creates the root and hands it to bind, which throws an exception if
 * that view is absent.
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

public final class LayoutItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewItemDeviceTypeTypeName;

  private LayoutItemDeviceTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewItemDeviceTypeTypeName) {
    this.rootView = rootView;
    this.textViewItemDeviceTypeTypeName = textViewItemDeviceTypeTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the returned binding wraps the inflated FrameLayout. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_itemDeviceType_typeName;
      TextView textViewItemDeviceTypeTypeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemDeviceTypeTypeName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout. Any other root class throws
      // ClassCastException here, even when the text view was found.
      return new LayoutItemDeviceTypeBinding((FrameLayout) rootView, textViewItemDeviceTypeTypeName);
    }
    // With a single lookup, id can only be R.id.textView_itemDeviceType_typeName at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
