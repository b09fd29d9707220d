/*
 * Wraps the inflated activity_main layout so callers reach its bottom navigation bar, content
 * frame and recorder image view through typed, non-null final fields instead of repeated lookups.
 * Both inflate overloads load the layout and hand its root to bind. bind can also be called
 * directly on a root inflated elsewhere. It resolves the three children in a fixed order and
 * either builds the instance through the private constructor or throws. A finished binding holds
 * no state beyond these view references.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrivia.smartetc.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows the interface's View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final BottomNavigationView bottomNavigation;

    @NonNull public final FrameLayout frameLayoutContentSpace;

    @NonNull public final AppCompatImageView recorderFab;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull FrameLayout frameLayoutContentSpace,
            @NonNull AppCompatImageView recorderFab) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.frameLayoutContentSpace = frameLayoutContentSpace;
        this.recorderFab = recorderFab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no container layout parameters and leaves it
        // detached, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build layout parameters, and
        // attaching is left to the next step. That step calls addView on parent, so attachToParent
        // may be true only when parent is non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.frameLayout_contentSpace;
            FrameLayout frameLayoutContentSpace = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutContentSpace == null) {
                break missingId;
            }

            id = R.id.recorder_fab;
            AppCompatImageView recorderFab = ViewBindings.findChildViewById(rootView, id);
            if (recorderFab == null) {
                break missingId;
            }

            // Reached only when all three lookups passed their null checks. The cast requires the
            // layout's root to be a RelativeLayout and otherwise throws ClassCastException.
            return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation,
                frameLayoutContentSpace, recorderFab);
        }
        // Reached only through a break, so id holds the first lookup that failed. If
        // bottomNavigation is found but frameLayout_contentSpace is not, the message names it in
        // package:type/entry form, e.g. com.obrivia.smartetc:id/frameLayout_contentSpace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
