/*
 * Binds the layout_item_message hierarchy, a ConstraintLayout root holding three text views and
 * two plain View lines. bind resolves the five children by id in order, stops at the first missing
 * one and throws an exception naming it. inflate inflates the layout and passes its root to bind.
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

import com.obrivia.smartetc.R;

public final class LayoutItemMessageBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlertInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToDetail;

  /**
   * viewLine and viewLine2 are typed as plain View, so any view class under R.id.view_line and
   * R.id.view_line_2 satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private LayoutItemMessageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView tvAlertInfo, @NonNull TextView tvTime, @NonNull TextView tvToDetail,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvAlertInfo = tvAlertInfo;
    this.tvTime = tvTime;
    this.tvToDetail = tvToDetail;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated ConstraintLayout as the value handed to bind. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tv_alert_info, tv_time, tv_to_detail, view_line, view_line_2, and
      // the first null ends the block.
      id = R.id.tv_alert_info;
      TextView tvAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast means rootView must be a ConstraintLayout. The five found views go to the
      // constructor in its parameter order.
      return new LayoutItemMessageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          tvAlertInfo, tvTime, tvToDetail, viewLine, viewLine2);
    }
    // id holds the last id assigned before the break. For example, if only view_line_2 is missing,
    // the first four lookups succeed and the message names view_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
