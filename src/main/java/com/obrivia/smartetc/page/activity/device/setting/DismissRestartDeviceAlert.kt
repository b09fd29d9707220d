/*
 * Stateless singleton callable that closes the MaterialDialog it receives by calling dismiss.
 */
package com.obrivia.smartetc.page.activity.device.setting

import com.afollestad.materialdialogs.MaterialDialog

private object DismissRestartDeviceAlert : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
