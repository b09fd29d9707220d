package com.obrivia.smartetc.others

/**
 * The gallery pages' name for the one PictureSelector image engine.
 */
typealias GlideImageSelectorEngine = GlideEngine
