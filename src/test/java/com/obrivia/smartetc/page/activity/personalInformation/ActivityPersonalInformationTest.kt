/*
 * Walks the personal information page from the mine tab's header. It edits the nickname and car
 * model through MaterialDialog input fields and picks a profile photo by invoking the picture
 * selector's result callback. It then goes back and expects the header to show the new nickname.
 * The main activity is paused and stopped while the page is in front and restarted afterwards, so
 * the header's refresh is checked on its resume.
 */
package com.obrivia.smartetc.page.activity.personalInformation

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.obrivia.smartetc.page.fragment.main.idleUntil
import com.obrivia.smartetc.page.fragment.main.openMineTab
import com.obrivia.smartetc.page.fragment.main.tapInto
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivityPersonalInformationTest {

    @Test
    fun mineTabOpensPersonalInformationWhoseChangesTheHeaderShows() {
        val (main, mine, mainController) = openMineTab()
        val header = mine.viewBinding!!
        idleUntil { header.tvNameDesc.text.toString() == "尊贵的用户" }
        val personal = tapInto<ActivityPersonalInformation>(main, header.ivBg)
        // Pausing and stopping the main page puts it in the state of being covered by the new
        // page; restart and resume later bring it back to the front.
        mainController.pause().stop()
        val page = personal.viewBinding!!
        idleUntil { page.tvNickname.text.toString() == "尊贵的用户" && page.tvAutoBrand.text.toString() == "未知车型" }

        page.layoutNickname.performClick()
        val nickname = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("尊贵的用户", nickname.getInputField().text.toString())
        nickname.getInputField().setText("小旭")
        nickname.getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { page.tvNickname.text.toString() == "小旭" }

        page.layoutModels.performClick()
        val car = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("未知车型", car.getInputField().text.toString())
        car.getInputField().setText("")
        // An empty car model leaves the positive button disabled, so a blank value cannot be
        // confirmed.
        assertFalse(car.getActionButton(WhichButton.POSITIVE).isEnabled)
        car.getInputField().setText("Model Y")
        car.getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { page.tvAutoBrand.text.toString() == "Model Y" }

        page.layoutProfilePhoto.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(personal).nextStartedActivity.component!!.className)
        val picked = File(personal.cacheDir, "avatar.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The selector activity is never run. The result listener held in the selector's global
        // config is called directly with one LocalMedia pointing at the 64-byte file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = picked.path }))
        // The copy is made asynchronously, so the test waits on the view model until the stored
        // name ends with the picked file's name after a hyphenated prefix.
        idleUntil { personal.viewModel.userInfoLiveData.value?.fileName?.endsWith("-avatar.jpg") == true }
        val copy = File(personal.viewModel.userInfoLiveData.value!!.filePath!!)
        assertEquals(File(personal.getExternalFilesDir(null), "headImage"), copy.parentFile)
        assertTrue(copy.readBytes().contentEquals(picked.readBytes()))

        page.toolbarUserInfo.backView.performClick()
        assertTrue(personal.isFinishing)
        mainController.restart().resume()
        idleUntil { header.tvNameDesc.text.toString() == "小旭" }
    }
}
