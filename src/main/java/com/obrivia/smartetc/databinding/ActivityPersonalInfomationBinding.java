/*
 * Gives typed access to fifteen children of the activity_personal_infomation layout: four text
 * views, an image view, three ConstraintLayout rows, an XFToolbar and six plain Views. Inflation
 * loads the layout and passes the root to bind. bind resolves the children one by one in the order
 * the fields are declared and calls the private constructor only after all have been found. So a
 * binding either has every field set or is never created. Apart from these references and the
 * root, the object keeps no state.
 */
package com.obrivia.smartetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsarel.xframe.widget.toolbar.XFToolbar;
import com.obrivia.smartetc.R;

public final class ActivityPersonalInfomationBinding implements ViewBinding {
    /**
     * The root shares its ConstraintLayout type with three child fields, but getRoot returns only
     * this top-level view.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView accountInfo;

    @NonNull public final ImageView ivProfile;

    /**
     * These three ConstraintLayout fields are distinct children found by id, separate from the
     * root even though they share its type.
     */
    @NonNull public final ConstraintLayout layoutModels;

    @NonNull public final ConstraintLayout layoutNickname;

    @NonNull public final ConstraintLayout layoutProfilePhoto;

    @NonNull public final XFToolbar toolbarUserInfo;

    @NonNull public final TextView tvAutoBrand;

    @NonNull public final TextView tvNickname;

    @NonNull public final TextView vehicleInfo;

    /**
     * viewLine1 to viewLine5 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull public final View viewLine1;

    @NonNull public final View viewLine2;

    @NonNull public final View viewLine3;

    @NonNull public final View viewLine4;

    @NonNull public final View viewLine5;

    @NonNull public final View viewXFToolbarCompatTopPadding;

    /**
     * Private, so instances come only from bind after every argument has been checked non-null.
     * Many parameters share a type, so a swap in bind's argument list would still compile. The
     * order must stay matched to the parameter list here.
     */
    private ActivityPersonalInfomationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountInfo, @NonNull ImageView ivProfile,
            @NonNull ConstraintLayout layoutModels, @NonNull ConstraintLayout layoutNickname,
            @NonNull ConstraintLayout layoutProfilePhoto, @NonNull XFToolbar toolbarUserInfo,
            @NonNull TextView tvAutoBrand, @NonNull TextView tvNickname,
            @NonNull TextView vehicleInfo, @NonNull View viewLine1, @NonNull View viewLine2,
            @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
            @NonNull View viewXFToolbarCompatTopPadding) {
        this.rootView = rootView;
        this.accountInfo = accountInfo;
        this.ivProfile = ivProfile;
        this.layoutModels = layoutModels;
        this.layoutNickname = layoutNickname;
        this.layoutProfilePhoto = layoutProfilePhoto;
        this.toolbarUserInfo = toolbarUserInfo;
        this.tvAutoBrand = tvAutoBrand;
        this.tvNickname = tvNickname;
        this.vehicleInfo = vehicleInfo;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewXFToolbarCompatTopPadding = viewXFToolbarCompatTopPadding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfomationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached here, even when a parent is given. Attaching happens only
        // through addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_personal_infomation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalInfomationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // account_info and the view_line ids are also looked up in ActivitySettingBinding.
            // Each binding searches only under its own root, so the same id in two layouts does
            // not clash.
            id = R.id.account_info;
            TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
            if (accountInfo == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.layout_models;
            ConstraintLayout layoutModels = ViewBindings.findChildViewById(rootView, id);
            if (layoutModels == null) {
                break missingId;
            }

            id = R.id.layout_nickname;
            ConstraintLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
            if (layoutNickname == null) {
                break missingId;
            }

            id = R.id.layout_profile_photo;
            ConstraintLayout layoutProfilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfilePhoto == null) {
                break missingId;
            }

            id = R.id.toolbar_userInfo;
            XFToolbar toolbarUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (toolbarUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_auto_brand;
            TextView tvAutoBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoBrand == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.vehicle_info;
            TextView vehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (vehicleInfo == null) {
                break missingId;
            }

            // The five divider lookups differ only in id. A missing view_line_3, for example,
            // leaves id at R.id.view_line_3 and aborts before view_line_4 or view_line_5 are
            // searched.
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

            id = R.id.view_line_4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            id = R.id.view_line_5;
            View viewLine5 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine5 == null) {
                break missingId;
            }

            id = R.id.view_XFToolbar_compatTopPadding;
            View viewXFToolbarCompatTopPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewXFToolbarCompatTopPadding == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ActivityPersonalInfomationBinding((ConstraintLayout) rootView, accountInfo,
                ivProfile, layoutModels, layoutNickname, layoutProfilePhoto, toolbarUserInfo,
                tvAutoBrand, tvNickname, vehicleInfo, viewLine1, viewLine2, viewLine3, viewLine4,
                viewLine5, viewXFToolbarCompatTopPadding);
        }
        // Reached only by a break out of the labeled block. getResourceName turns the int id into
        // a readable name such as com.obrivia.smartetc:id/tv_nickname for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
