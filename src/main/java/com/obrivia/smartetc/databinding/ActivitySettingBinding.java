/*
 * Binds the activity_setting layout and exposes eleven children as non-null typed fields: three
 * text views, a LinearLayout frame, two ConstraintLayout rows, an XFToolbar and four plain Views.
 * Inflation loads the layout and hands the root to bind. bind looks up each id in the order the
 * fields are declared and stops at the first that is absent. Only when every lookup succeeds does
 * the private constructor run, so a binding never has a missing field. The root is returned from
 * getRoot as a ConstraintLayout.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView accountInfo;

    /**
     * The only LinearLayout child. It is found by id and is separate from the ConstraintLayout
     * root.
     */
    @NonNull public final LinearLayout layoutDeviceSettingFrame;

    @NonNull public final ConstraintLayout layoutSettingClearCache;

    @NonNull public final ConstraintLayout layoutSettingDeviceSetting;

    @NonNull public final TextView textViewDeviceSetting;

    @NonNull public final XFToolbar toolbarSetting;

    @NonNull public final TextView tvCache;

    @NonNull public final View viewLine1;

    @NonNull public final View viewLine2;

    @NonNull public final View viewLine3;

    @NonNull public final View viewXFToolbarCompatTopPadding;

    /**
     * Private, so every instance has passed bind's null checks. Several parameters share TextView,
     * ConstraintLayout or View types, so their order must stay matched to bind's argument list,
     * where a swap would still compile.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountInfo, @NonNull LinearLayout layoutDeviceSettingFrame,
            @NonNull ConstraintLayout layoutSettingClearCache,
            @NonNull ConstraintLayout layoutSettingDeviceSetting,
            @NonNull TextView textViewDeviceSetting, @NonNull XFToolbar toolbarSetting,
            @NonNull TextView tvCache, @NonNull View viewLine1, @NonNull View viewLine2,
            @NonNull View viewLine3, @NonNull View viewXFToolbarCompatTopPadding) {
        this.rootView = rootView;
        this.accountInfo = accountInfo;
        this.layoutDeviceSettingFrame = layoutDeviceSettingFrame;
        this.layoutSettingClearCache = layoutSettingClearCache;
        this.layoutSettingDeviceSetting = layoutSettingDeviceSetting;
        this.textViewDeviceSetting = textViewDeviceSetting;
        this.toolbarSetting = toolbarSetting;
        this.tvCache = tvCache;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and carries no
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here. The addView below needs it
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // account_info, view_line_1 to view_line_3 and view_XFToolbar_compatTopPadding are
            // also looked up in ActivityPersonalInfomationBinding. Each binding searches only
            // under its own root, so sharing the ids causes no conflict.
            id = R.id.account_info;
            TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
            if (accountInfo == null) {
                break missingId;
            }

            id = R.id.layout_deviceSetting_frame;
            LinearLayout layoutDeviceSettingFrame = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeviceSettingFrame == null) {
                break missingId;
            }

            id = R.id.layout_setting_clearCache;
            ConstraintLayout layoutSettingClearCache = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettingClearCache == null) {
                break missingId;
            }

            id = R.id.layout_setting_deviceSetting;
            ConstraintLayout layoutSettingDeviceSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettingDeviceSetting == null) {
                break missingId;
            }

            // Checked after both layout rows, so a layout missing textView_deviceSetting and
            // tvCache reports textView_deviceSetting.
            id = R.id.textView_deviceSetting;
            TextView textViewDeviceSetting = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeviceSetting == null) {
                break missingId;
            }

            id = R.id.toolbar_setting;
            XFToolbar toolbarSetting = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSetting == null) {
                break missingId;
            }

            id = R.id.tvCache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }

            // The three divider lookups differ only in id. If view_line_2 is absent, id stays at
            // R.id.view_line_2 and view_line_3 is never searched.
            id = R.id.view_line_1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line_3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.view_XFToolbar_compatTopPadding;
            View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewXFToolbarCompatTopPadding == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ActivitySettingBinding((ConstraintLayout) rootView, accountInfo,
                layoutDeviceSettingFrame, layoutSettingClearCache, layoutSettingDeviceSetting,
                textViewDeviceSetting, toolbarSetting, tvCache, viewLine1, viewLine2, viewLine3,
                viewXFToolbarCompatTopPadding);
        }
        // Reached only through a break, with id holding the first missing view. For example, a
        // missing tvCache yields "Missing required view with ID: com.obrivia.smartetc:id/tvCache".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
