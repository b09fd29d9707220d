/*
 * Opens the help page from the mine tab and waits until its header nickname is filled and its list
 * holds 25 questions. It then taps the row at adapter position 1 and checks that the detail page
 * opens with that question and an answer beginning with the expected text.
 */
package com.obrivia.smartetc.page.activity.help

import com.obrivia.smartetc.R
import com.obrivia.smartetc.page.fragment.main.idleUntil
import com.obrivia.smartetc.page.fragment.main.openMineTab
import com.obrivia.smartetc.page.fragment.main.tapInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityHelpTest {

    @Test
    fun mineTabOpensHelpWhoseQuestionOpensItsAnswer() {
        val (main, mine) = openMineTab()
        val help = tapInto<ActivityHelp>(main, mine.viewBinding!!.itemHelp)
        val page = help.viewBinding!!
        idleUntil { page.tvNickname.text.toString() == "尊贵的用户" }
        assertEquals(25, page.recyclerView.adapter!!.itemCount)

        // findViewHolderForAdapterPosition gives null for a row that is not bound to a view, so
        // the non-null assertion fails unless position 1 is laid out.
        val row = page.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        val detail = tapInto<ActivityHelpShowDetail>(help, row.findViewById(R.id.layout_helpItem_root))
        assertFalse(detail.isFinishing)
        assertEquals("Q：没有上牌照的车辆能否办理ETC业务？", detail.viewBinding!!.textViewHelpDetailQ.text.toString())
        assertEquals(true, detail.viewBinding!!.textViewHelpDetailA.text.startsWith("A：可以。用户申请开通"))
    }
}
