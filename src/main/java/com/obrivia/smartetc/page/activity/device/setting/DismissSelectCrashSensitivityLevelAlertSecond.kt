/*
 * Stateless callable that takes a MaterialDialog and closes it by calling dismiss, nothing more.
 */
package com.obrivia.smartetc.page.activity.device.setting

import com.afollestad.materialdialogs.MaterialDialog

private object DismissSelectCrashSensitivityLevelAlertSecond : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
