/*
 * Function object that closes the MaterialDialog passed in by calling its dismiss method and
 * nothing else.
 */
package com.obrivia.smartetc.page.activity.device.setting

import com.afollestad.materialdialogs.MaterialDialog

private object DismissSelectVideoRecordLengthAlertFirst : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
