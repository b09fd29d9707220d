/*
 * Stateless function object whose only action is dismissing the MaterialDialog passed to it.
 */
package com.obrivia.smartetc.page.activity.device.setting

import com.afollestad.materialdialogs.MaterialDialog

private object DismissDeviceInfoAlert : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
