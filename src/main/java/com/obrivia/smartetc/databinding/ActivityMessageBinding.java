/*
 * Binds the activity_message layout and exposes four children as non-null typed fields: its
 * RecyclerView, a SmartRefreshLayout, a MaterialToolbar and a plain padding View. Either inflate
 * overload loads the layout and ends in bind. bind checks the four ids in declaration order and
 * either constructs the binding or throws naming the first id it could not find. The root is held
 * privately and returned from getRoot as a ConstraintLayout.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrivia.smartetc.R;

public final class ActivityMessageBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final RecyclerView recyclerViewMessageContent;

    @NonNull public final SmartRefreshLayout refreshLayoutMessageContent;

    @NonNull public final MaterialToolbar toolbar;

    @NonNull public final View viewXFToolbarCompatTopPadding;

    private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewMessageContent,
            @NonNull SmartRefreshLayout refreshLayoutMessageContent,
            @NonNull MaterialToolbar toolbar, @NonNull View viewXFToolbarCompatTopPadding) {
        this.rootView = rootView;
        this.recyclerViewMessageContent = recyclerViewMessageContent;
        this.refreshLayoutMessageContent = refreshLayoutMessageContent;
        this.toolbar = toolbar;
        this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached and carries no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching, and parent only supplies layout
        // parameters here. The addView below would fail on a null parent, so attachToParent must
        // be false whenever parent is null.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recyclerView_messageContent;
            // findChildViewById searches the children under rootView, so a view with the same id
            // elsewhere in the window does not satisfy this check.
            RecyclerView recyclerViewMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMessageContent == null) {
                break missingId;
            }

            id = R.id.refreshLayout_messageContent;
            SmartRefreshLayout refreshLayoutMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutMessageContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_XFToolbar_compatTopPadding;
            View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewXFToolbarCompatTopPadding == null) {
                break missingId;
            }

            // Every local here passed its null check, which is what backs the @NonNull fields. The
            // cast requires the layout root to be a ConstraintLayout.
            return new ActivityMessageBinding((ConstraintLayout) rootView,
                recyclerViewMessageContent, refreshLayoutMessageContent, toolbar,
                viewXFToolbarCompatTopPadding);
        }
        // If the first three lookups succeed and view_XFToolbar_compatTopPadding is absent, id
        // still holds that id. The message then reads "Missing required view with ID:
        // com.obrivia.smartetc:id/view_XFToolbar_compatTopPadding".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
