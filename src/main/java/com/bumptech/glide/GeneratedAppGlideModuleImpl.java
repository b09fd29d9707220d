/*
 * Bridges Glide's startup to the app's module. Glide builds this object with the application
 * context, then calls applyOptions and registerComponents while setting itself up. Each of those
 * calls is passed straight to the one SmartEtcGlideModule this object holds for its whole life.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.obrivia.smartetc.others.SmartEtcGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide finds this class by name and builds it with the application context. Everything is handed
 * to the app's SmartEtcGlideModule except the request manager factory, which makes GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final SmartEtcGlideModule appGlideModule;

    /**
     * The context argument goes unused here. The debug line is written only when the "Glide" tag
     * is loggable at DEBUG, so normal runs log nothing.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new SmartEtcGlideModule();
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.obrivia.smartetc.others.SmartEtcGlideModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * An empty set means no module class found elsewhere is skipped.
     */
    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory is built on each call; it holds no fields, so separate instances behave
        // alike.
        return new GeneratedRequestManagerFactory();
    }
}
