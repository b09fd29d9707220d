/*
 * Singleton callable that closes whichever MaterialDialog it receives by calling dismiss and has
 * no other effect.
 */
package com.obrivia.smartetc.page.activity.device.setting

import com.afollestad.materialdialogs.MaterialDialog

private object DismissSelectVideoRecordResolutionAlertSecond : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
