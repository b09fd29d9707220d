/*
 * Draws a bottom navigation bar as a filled shape with a rounded notch dipping down from the top
 * edge at the horizontal centre. The three-argument constructor reads the notch and shadow sizes
 * from XML attributes and makes the background transparent, so only the shape drawn in onDraw
 * shows. That shape is rebuilt from the current width and height on every draw.
 */
package com.selsarel.xframe.widget.navigation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsarel.xframe.R

/**
 * 中间凹陷的底部导航栏
 */
class GapBottomNavigationView : BottomNavigationView {

    /**
     * Resource id from xf_anchor_fab, or 0 when the attribute is absent.
     */
    private var fabId = 0
    /**
     * Pixels used both as the shape's inset from every edge and as the shadow blur radius, so the
     * blur stays inside the view.
     */
    private var shadowLength = 1f
    private var cornerRadius = 0f
    private var centerRadius = 0f

    /**
     * Reads no attributes and keeps the inherited background, so all fields keep their defaults.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        background = drawable
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GapBottomNavigationView)
        fabId = typedArray.getResourceId(R.styleable.GapBottomNavigationView_xf_anchor_fab, 0)
        shadowLength = typedArray.getDimensionPixelSize(R.styleable.GapBottomNavigationView_xf_shadow_length, 1).toFloat()
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.GapBottomNavigationView_xf_corner_radius, 0).toFloat()
        centerRadius = typedArray.getDimensionPixelSize(R.styleable.GapBottomNavigationView_xf_center_radius, 0).toFloat()
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The path depends on width and height, so a redraw is requested after each measure.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        val path = Path()
        path.lineTo(shadowLength, shadowLength)
        // width / 2 is integer division, so a width of 401 centres the notch at x = 200.
        path.lineTo(width / 2 - centerRadius - cornerRadius, shadowLength)
        path.quadTo(width / 2 - centerRadius, shadowLength, width / 2 - centerRadius, shadowLength + cornerRadius)
        // Sweeping -180 degrees from 180 passes through 90, the bottom, so the arc dips down. With
        // width 400, centerRadius 30, cornerRadius 10 and shadowLength 1, it runs from (170, 11)
        // through (200, 41) to (230, 11).
        path.arcTo(RectF(width / 2 - centerRadius, shadowLength + cornerRadius - centerRadius, width / 2 + centerRadius, shadowLength + cornerRadius + centerRadius), 180f, -180f, false)
        path.quadTo(width / 2 + centerRadius, shadowLength, width / 2 + centerRadius + cornerRadius, shadowLength)
        path.lineTo(width - shadowLength, shadowLength)
        path.lineTo(width - shadowLength, height - shadowLength)
        path.lineTo(shadowLength, height - shadowLength)
        path.lineTo(shadowLength, shadowLength)
        path.moveTo(width - shadowLength - height / 2, height - shadowLength)
        path.lineTo(shadowLength + height / 2f, height - shadowLength)
        path.close()
        paint.style = Paint.Style.FILL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val tintList = backgroundTintList
            // Uses a light gray when no background tint is set.
            paint.color = tintList?.defaultColor ?: Color.parseColor("#F8F8F8")
        }
        paint.maskFilter = null
        paint.isAntiAlias = true
        paint.setShadowLayer(shadowLength, 0f, 0f, Color.LTGRAY)
        canvas.drawPath(path, paint)
    }
}
