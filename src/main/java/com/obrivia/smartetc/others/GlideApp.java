package com.obrivia.smartetc.others;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide. Each with hands out the GlideRequests that Glide builds for the app,
 * tied to the lifecycle of what it is given like Glide.with.
 */
public final class GlideApp {
    /**
     * This class has only static entry points and is never instantiated.
     */
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds because GeneratedRequestManagerFactory builds every request manager as a
        // GlideRequests.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
