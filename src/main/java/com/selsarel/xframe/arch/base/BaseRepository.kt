/*
 * Wraps suspend requests in flows that run on Dispatchers.IO and emit one LiveDataWrapper each.
 * Result codes and exceptions map to the wrapper kinds LiveDataUtil builds. dealWithRNL reuses
 * dealWith and copies the success flag, data or error into an RNLDataWrapper that also carries the
 * operation and page numbers.
 */
package com.selsarel.xframe.arch.base

import com.selsarel.xframe.arch.repository.RepositoryException
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.selsarel.xframe.arch.repository.livedata.LiveDataUtil
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.selsarel.xframe.arch.repository.livedata.RNLDataWrapper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * @Description 数据仓库基类：在 IO 线程执行请求，把 RepositoryResult 或异常转换为页面使用的包装
 * code 200 为成功（data 可为空），1202 未登录，1203 Token 过期，其余为错误；IOException 视为无网络。
 */
abstract class BaseRepository {

    /**
     * Wraps plain data as a result. The default code 200 makes dealWith treat it as success.
     */
    fun <T> toResult(data: T, code: Int = 200): RepositoryResult<T> =
        RepositoryResult<T>(code).apply { this.data = data }

    @JvmName("toResultOf")
    fun <T> T.toResult(code: Int = 200): RepositoryResult<T> = toResult(this, code)

    fun <T> dealWith(block: suspend () -> RepositoryResult<T>): Flow<LiveDataWrapper<T>> = flow {
        val wrapper = try {
            val result = block()
            when (result.code) {
                200 -> LiveDataWrapper<T>(true).apply { data = result.data }
                1202 -> LiveDataUtil.createNotSignedWrapper()
                1203 -> LiveDataUtil.createTokenOverTimeWrapper()
                else -> LiveDataUtil.createCustomizedErrorWrapper(result.code, result.msg)
            }
        } catch (e: Exception) {
            // Exceptions thrown by block are emitted as an error wrapper, so collectors receive
            // one value rather than an exception.
            LiveDataWrapper<T>(toException(e))
        }
        emit(wrapper)
    }.flowOn(Dispatchers.IO)

    fun <T> dealWithRNL(
        operation: Int,
        requestPage: Int,
        originalPage: Int,
        block: suspend () -> RepositoryResult<T>
    ): Flow<RNLDataWrapper<T>> = dealWith(block).let { source ->
        flow {
            source.collect {
                emit(
                    if (it.success) RNLDataWrapper<T>(true, operation, requestPage, originalPage).apply { data = it.data }
                    else RNLDataWrapper<T>(it.error!!, operation, requestPage, originalPage)
                )
            }
        }
    }

    /**
     * An IOException maps to the no-network error. Any other exception becomes code -1 with its
     * message, or the class name when the message is null, e.g. -1 and NullPointerException.
     */
    private fun toException(e: Exception): RepositoryException = when (e) {
        is RepositoryException -> e
        is IOException -> LiveDataUtil.createNoNetworkWrapper<Any>().error!!
        else -> RepositoryException(-1, e.message ?: e.javaClass.simpleName)
    }
}
