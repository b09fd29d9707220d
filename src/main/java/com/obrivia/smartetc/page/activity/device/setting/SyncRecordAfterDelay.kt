/*
 * Suspends 1.5 seconds without blocking the thread, then calls tryToRecordVideo(true) on the
 * ClientManager client and reports failure to the activity.
 */
package com.obrivia.smartetc.page.activity.device.setting

import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.etcsdk.util.Dbug
import kotlinx.coroutines.delay

private suspend fun syncRecordAfterDelay(activity: ActivitySettingVehicleRecord) {
    delay(1500)
    val client = ClientManager.getClient()
    client.tryToRecordVideo(true) {
        // Only a result of exactly 1 counts as success; null or any other value logs an error and
        // calls syncOfflineSettingFailed.
        if (it == null || it != 1) {
            Dbug.e(
                activity.tag,
                "setupSettingSyncCmdObserver-tryToRecordVideo Send failed!!!"
            )
            activity.syncOfflineSettingFailed()
        }
    }
}
