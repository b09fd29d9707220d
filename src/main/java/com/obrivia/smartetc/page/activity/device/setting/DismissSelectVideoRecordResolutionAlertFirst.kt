/*
 * Stateless function object that dismisses the supplied MaterialDialog each time it is invoked,
 * doing nothing else.
 */
package com.obrivia.smartetc.page.activity.device.setting

import com.afollestad.materialdialogs.MaterialDialog

private object DismissSelectVideoRecordResolutionAlertFirst : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
