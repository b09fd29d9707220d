/*
 * Wraps a non-cancelable dialog with a transparent window around the xf_ph_hud layout. show and
 * dismiss check isShowing, so repeated calls do nothing.
 */
package com.selsarel.xframe.widget.hud

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.selsarel.xframe.R

/**
 * @Description 等待视图：转圈与一行说明文字
 */
class ProgressHUD(context: Context) {
    private val dialog = Dialog(context).apply {
        setContentView(R.layout.xf_ph_hud)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private val detailLabel: TextView = dialog.findViewById(R.id.details_label)

    fun setDetailLabel(text: String?): ProgressHUD = apply {
        detailLabel.text = text
        // Null or empty text hides the label, so the dialog shows the spinner alone.
        detailLabel.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun show(): ProgressHUD = apply { if (!dialog.isShowing) dialog.show() }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
