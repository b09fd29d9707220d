/*
 * Puts one file into the app's external photo folder before the main page starts, so the setting
 * page opened from the mine tab reports it as cache. Confirming the clear-cache dialog empties
 * that folder, drops the label to zero and closes the dialog. The visible device setting row then
 * opens the offline device settings page.
 */
package com.obrivia.smartetc.page.activity.setting

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.obrivia.smartetc.page.activity.device.setting.ActivityDeviceSettingOffline
import com.obrivia.smartetc.page.fragment.main.idleUntil
import com.obrivia.smartetc.page.fragment.main.openMineTab
import com.obrivia.smartetc.page.fragment.main.tapInto
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivitySettingTest {

    @Test
    fun mineTabOpensSettingWhichClearsTheCacheAndOpensOfflineDeviceSettings() {
        val photos = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo").apply { mkdirs() }
        // 3 * 1048576 bytes is 3 MiB, which the page shows with two decimals as 3.00MB. The file
        // is written before openMineTab, so it is already there when the page first measures the
        // cache.
        File(photos, "a.jpg").writeBytes(ByteArray(3 * 1048576))
        val (main, mine) = openMineTab()
        val setting = tapInto<ActivitySetting>(main, mine.viewBinding!!.itemSetting)
        val page = setting.viewBinding!!
        idleUntil { page.tvCache.text.toString() == "3.00MB" }

        page.layoutSettingClearCache.performClick()
        val alert = ShadowDialog.getLatestDialog() as MaterialDialog
        alert.getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { page.tvCache.text.toString() == "0.00MB" }
        assertFalse(alert.isShowing)
        assertEquals(0, photos.listFiles()!!.size)

        assertEquals(View.VISIBLE, page.layoutDeviceSettingFrame.visibility)
        val offline = tapInto<ActivityDeviceSettingOffline>(setting, page.layoutSettingDeviceSetting)
        assertFalse(offline.isFinishing)
    }
}
