/*
 * Reads aspect and ratio from XML attributes once. After the normal measure pass, it overrides one
 * side using the other.
 */
package com.selsarel.xframe.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selsarel.xframe.R

/**
 * @Description 固定宽高比的ImageView：xf_ari_aspect 为 width 时高度 = 宽度 x ratio，为 height 时宽度 = 高度 x ratio
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val aspect: Int

    private val ratio: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        // Any aspect value other than 0 scales the width from the height.
        aspect = typedArray.getInt(R.styleable.AspectRatioImageView_xf_ari_aspect, ASPECT_WIDTH)
        ratio = typedArray.getFloat(R.styleable.AspectRatioImageView_xf_ari_ratio, 1f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspect == ASPECT_WIDTH) {
            // E.g. width 300 with ratio 0.75 gives height 225, and toInt drops any fraction. The
            // result ignores the parent's height spec.
            setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
        } else {
            // E.g. height 200 with ratio 1.5 gives width 300.
            setMeasuredDimension((measuredHeight * ratio).toInt(), measuredHeight)
        }
    }

    private companion object {
        const val ASPECT_WIDTH = 0
    }
}
