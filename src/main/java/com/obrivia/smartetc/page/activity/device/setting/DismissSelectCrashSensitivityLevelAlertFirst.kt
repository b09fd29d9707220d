/*
 * Singleton function object that dismisses whichever MaterialDialog is handed to it, with no other
 * effect.
 */
package com.obrivia.smartetc.page.activity.device.setting

import com.afollestad.materialdialogs.MaterialDialog

private object DismissSelectCrashSensitivityLevelAlertFirst : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
