package com.obrivia.smartetc.others

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. It changes none of Glide's defaults; its being there is what makes
 * Glide hand out GlideRequests (see GlideApp).
 */
@GlideModule
class SmartEtcGlideModule : AppGlideModule()
