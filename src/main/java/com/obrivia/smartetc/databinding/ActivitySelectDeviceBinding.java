/*
 * Binds the activity_select_device layout, whose root is a LinearLayout, and exposes its device
 * RecyclerView, an XFToolbar and a padding View as non-null fields. Both inflate overloads load
 * the layout and pass the root to bind. bind checks the three ids in order, then either calls the
 * private constructor or throws naming the first missing id. No state is kept beyond these view
 * references.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivitySelectDeviceBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that type. A layout whose root is
     * another ViewGroup would fail there with ClassCastException.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView recyclerViewDevices;

    @NonNull public final XFToolbar toolbarSelectDevice;

    @NonNull public final View viewXFToolbarCompatTopPadding;

    private ActivitySelectDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewDevices, @NonNull XFToolbar toolbarSelectDevice,
            @NonNull View viewXFToolbarCompatTopPadding) {
        this.rootView = rootView;
        this.recyclerViewDevices = recyclerViewDevices;
        this.toolbarSelectDevice = toolbarSelectDevice;
        this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false attach, so the caller must add getRoot() to a window or container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching. The addView below is the only
        // attachment path and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // Searched first, so a layout missing both the list and the toolbar reports
            // recyclerView_devices.
            id = R.id.recyclerView_devices;
            RecyclerView recyclerViewDevices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDevices == null) {
                break missingId;
            }

            id = R.id.toolbar_selectDevice;
            XFToolbar toolbarSelectDevice = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSelectDevice == null) {
                break missingId;
            }

            id = R.id.view_XFToolbar_compatTopPadding;
            View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewXFToolbarCompatTopPadding == null) {
                break missingId;
            }

            // Reached only after all three null checks pass, which backs the @NonNull declarations
            // on the fields.
            return new ActivitySelectDeviceBinding((LinearLayout) rootView, recyclerViewDevices,
                toolbarSelectDevice, viewXFToolbarCompatTopPadding);
        }
        // Reached only via break, so id is the lookup that failed. For a missing toolbar the
        // message ends with com.obrivia.smartetc:id/toolbar_selectDevice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
