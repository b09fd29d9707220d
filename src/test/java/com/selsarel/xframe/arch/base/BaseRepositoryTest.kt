/*
 * Checks how BaseRepository's dealWith and dealWithRNL turn a request block's outcome into a flow
 * of one wrapper. A RepositoryResult code or a thrown exception becomes either a success or an
 * error with a code and a message. dealWithRNL also carries its three paging ints through.
 */
package com.selsarel.xframe.arch.base

import com.blankj.utilcode.util.Utils
import com.selsarel.xframe.arch.repository.RepositoryException
import com.selsarel.xframe.arch.repository.RepositoryResult
import java.io.IOException
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {
    /**
     * Nothing is overridden, so only the base class's handling is exercised.
     */
    private val repository = object : BaseRepository() {}

    /** As the application does on start. */
    @Before
    fun initUtils() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun dealWithTurnsResultsAndErrorsIntoWrappers() = runBlocking {
        // Code 200 with no data counts as a success with null data.
        val empty = repository.dealWith { RepositoryResult<String>(200) }.single()
        assertTrue(empty.success)
        assertNull(empty.data)

        // Any other code is an error carrying that code and the result's msg.
        val refused = repository.dealWith { RepositoryResult<String>(500).apply { msg = "refused" } }.single()
        assertFalse(refused.success)
        assertEquals(500, refused.error!!.errorCode)
        assertEquals("refused", refused.error!!.errorMessage)

        // Codes 1202 and 1203 pass through unchanged as error codes.
        assertEquals(1202, repository.dealWith { RepositoryResult<String>(1202) }.single().error!!.errorCode)
        assertEquals(1203, repository.dealWith { RepositoryResult<String>(1203) }.single().error!!.errorCode)
        // An IOException is expected to become code 1201.
        assertEquals(1201, repository.dealWith<String> { throw IOException("offline") }.single().error!!.errorCode)
        // A RepositoryException keeps its own code, 7 here.
        assertEquals(7, repository.dealWith<String> { throw RepositoryException(7, "x") }.single().error!!.errorCode)
        // Any other exception keeps its message.
        assertEquals("boom", repository.dealWith<String> { throw IllegalStateException("boom") }.single().error!!.errorMessage)
    }

    @Test
    fun dealWithRNLKeepsThePagingOfTheRequest() = runBlocking {
        // The three ints come back unchanged as operation, requestPage and originalPage, in that
        // order.
        val page = repository.dealWithRNL(1, 3, 2) { repository.toResult(listOf("a")) }.single()
        assertTrue(page.success)
        assertEquals(listOf("a"), page.data)
        assertEquals(listOf(1, 3, 2), listOf(page.operation, page.requestPage, page.originalPage))

        // A failing block keeps the same paging and gets 1201 for the IOException, as in dealWith.
        val failed = repository.dealWithRNL<String>(2, 4, 3) { throw IOException() }.single()
        assertFalse(failed.success)
        assertEquals(1201, failed.error!!.errorCode)
        assertEquals(listOf(2, 4, 3), listOf(failed.operation, failed.requestPage, failed.originalPage))
    }
}
