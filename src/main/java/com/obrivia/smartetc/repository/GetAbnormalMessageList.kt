/*
 * Reads one page of up to 32 message rows by a zero-based page index and returns them with code
 * 200.
 */
package com.obrivia.smartetc.repository

import com.selsarel.xframe.arch.repository.RepositoryResult
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData

internal suspend fun RepositoryGallery.getAbnormalMessageListBlock(requestPage: Int): RepositoryResult<List<AbnormalMessageData>> {
    // Page 2 skips 64 rows; multiplying by a Long keeps large page numbers from overflowing Int.
    val offset = requestPage * 32L

    var messageList = ArrayList<AbnormalMessageData>()
    localDB.abnormalMessageDataDao().getSpecContentTypeGalleryDataPage(32L, offset).forEach {
        messageList.add(it)
    }

    val repositoryResult = RepositoryResult<List<AbnormalMessageData>>(200)
    repositoryResult.data = messageList
    return repositoryResult
}
