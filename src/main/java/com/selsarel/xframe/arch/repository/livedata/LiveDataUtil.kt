/*
 * Builds failed LiveDataWrapper results, each carrying a RepositoryException with a fixed code and
 * a message read from AppResources. The changeTo functions change the wrapper passed in and return
 * that same object, leaving its data as it was. The create functions return a new wrapper with
 * success false and data null. Each fixed code is used by one changeTo and one create function, so
 * both routes give the same error.
 */
package com.selsarel.xframe.arch.repository.livedata

import com.selsarel.xframe.R
import com.selsarel.xframe.arch.base.AppResources
import com.selsarel.xframe.arch.repository.RepositoryException

object LiveDataUtil {
    /**
     * This changes the caller's own instance rather than a copy, so every other holder of this
     * reference also sees success become false.
     */
    fun <T> changeToNoNetwork(metadata: LiveDataWrapper<T>): LiveDataWrapper<T> {
        metadata.success = false
        metadata.error = RepositoryException(1201, AppResources.getString(R.string.errorStr_noNetwork))
        return metadata
    }

    fun <T> changeToNotSigned(metadata: LiveDataWrapper<T>): LiveDataWrapper<T> {
        metadata.success = false
        metadata.error = RepositoryException(1202, AppResources.getString(R.string.errorStr_notSigned))
        return metadata
    }

    fun <T> changeToTokenOverTime(metadata: LiveDataWrapper<T>): LiveDataWrapper<T> {
        metadata.success = false
        metadata.error = RepositoryException(1203, AppResources.getString(R.string.errorStr_tokenOverTime))
        return metadata
    }

    fun <T> createNoNetworkWrapper(): LiveDataWrapper<T> {
        return LiveDataWrapper<T>(false).apply {
            error = RepositoryException(1201, AppResources.getString(R.string.errorStr_noNetwork))
        }
    }

    fun <T> createNotSignedWrapper(): LiveDataWrapper<T> {
        return LiveDataWrapper<T>(false).apply {
            error = RepositoryException(1202, AppResources.getString(R.string.errorStr_notSigned))
        }
    }

    fun <T> createTokenOverTimeWrapper(): LiveDataWrapper<T> {
        return LiveDataWrapper<T>(false).apply {
            error = RepositoryException(1203, AppResources.getString(R.string.errorStr_tokenOverTime))
        }
    }

    /**
     * Unlike the other create functions, this one takes its code and message from the caller
     * instead of from a string resource.
     */
    fun <T> createCustomizedErrorWrapper(code: Int, message: String = ""): LiveDataWrapper<T> {
        return LiveDataWrapper<T>(false).apply {
            error = RepositoryException(code, message)
        }
    }
}
