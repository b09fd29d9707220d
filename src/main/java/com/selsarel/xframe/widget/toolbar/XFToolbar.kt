/*
 * Inflates the toolbar layout into this frame and applies XML attributes to its three views. These
 * set the title text, the back button's visibility (shown unless set false), and the operate
 * button's text and visibility (hidden unless set true).
 */
package com.selsarel.xframe.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.selsarel.xframe.R

/**
 * @Description 标题栏：返回按钮、标题、文字操作按钮
 */
class XFToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val backView: ImageView

    val txtOperateView: TextView

    init {
        // attachToRoot true adds the layout's views under this FrameLayout, where findViewById
        // then finds them.
        LayoutInflater.from(context).inflate(R.layout.xf_toolbar_layout, this, true)
        backView = findViewById(R.id.imageViewButton_XFToolbar_back)
        txtOperateView = findViewById(R.id.textView_XFToolbar_txtOperate)
        // The title view is kept local, so its text can only be set from XML.
        val titleView: TextView = findViewById(R.id.textView_XFToolbar_title)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XFToolbar)
        titleView.text = typedArray.getString(R.styleable.XFToolbar_xf_tb_titleText)
        backView.visibility = visibleOrGone(typedArray.getBoolean(R.styleable.XFToolbar_xf_tb_backVisible, true))
        txtOperateView.text = typedArray.getString(R.styleable.XFToolbar_xf_tb_txtOperateText)
        txtOperateView.visibility = visibleOrGone(typedArray.getBoolean(R.styleable.XFToolbar_xf_tb_txtOperateVisible, false))
        typedArray.recycle()
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no space.
     */
    private fun visibleOrGone(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
