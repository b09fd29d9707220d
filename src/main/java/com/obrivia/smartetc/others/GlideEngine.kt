/*
 * Implements PictureSelector's image engine on top of GlideApp, so every load goes through the
 * request manager tied to the given context. The four load methods differ only in target size,
 * cropping and placeholder. Pause and resume act on the manager for the context they are given.
 */
package com.obrivia.smartetc.others

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image engine, loading through GlideApp. Grid cells and album covers are small
 * center-cropped thumbnails with PictureSelector's own placeholder; previews load at full size.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        GlideApp.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // Glide decodes for a maxWidth by maxHeight target here instead of measuring the view
        // first.
        GlideApp.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        GlideApp.with(context).load(url).override(180, 180).centerCrop()
            .placeholder(R.drawable.ps_image_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        GlideApp.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.ps_image_placeholder).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        GlideApp.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        GlideApp.with(context).resumeRequests()
    }

    companion object {
        /**
         * by lazy is synchronized by default, so every caller of createGlideEngine shares one
         * engine, built on first use. The private constructor leaves this as the only way to get
         * one.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
