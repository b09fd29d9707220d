package com.obrivia.smartetc.others;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The options GlideRequests stores. apply only narrows the return type; clones keep the runtime
 * class, so options copied from these stay GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @NonNull
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // The cast holds because clones keep the runtime class, so the result is always a
        // GlideOptions.
        return (GlideOptions) super.apply(options);
    }
}
