/*
 * Binds the activity_privacy_policy layout and exposes only its XFToolbar and a padding View as
 * non-null fields. Both inflate overloads load the layout and end in bind. bind checks the two ids
 * in order and either builds the binding or throws naming the missing one.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final XFToolbar toolbarAgreement;

    @NonNull public final View viewXFToolbarCompatTopPadding;

    /**
     * Private, so the only way to get an instance is through bind, which has already null-checked
     * both views.
     */
    private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull XFToolbar toolbarAgreement, @NonNull View viewXFToolbarCompatTopPadding) {
        this.rootView = rootView;
        this.toolbarAgreement = toolbarAgreement;
        this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters because of the false flag. Attachment happens below
        // and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.toolbar_agreement;
            XFToolbar toolbarAgreement = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAgreement == null) {
                break missingId;
            }

            // Checked after the toolbar, so if both views are missing the error names
            // toolbar_agreement and this lookup never runs.
            id = R.id.view_XFToolbar_compatTopPadding;
            View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewXFToolbarCompatTopPadding == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
            return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, toolbarAgreement,
                viewXFToolbarCompatTopPadding);
        }
        // id holds the failed lookup, turned into package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
