/*
 * Works like LiveDataWrapper but also carries an operation and page numbers, and success cannot
 * change after construction. Because error and data sit in the class body, equals and hashCode
 * ignore them, and copy drops them.
 */
package com.selsarel.xframe.arch.repository.livedata

import com.selsarel.xframe.arch.repository.RepositoryException

data class RNLDataWrapper<T>(
    val success: Boolean = false,
    var operation: Int = 0,
    var requestPage: Int = 0,
    var originalPage: Int = 0
) {

    constructor(data: T, operation: Int = 0, requestPage: Int = 0, originalPage: Int = 0
    ) : this(true, operation, requestPage, originalPage) {
        this.data = data
    }

    constructor(error: RepositoryException, operation: Int = 0, requestPage: Int = 0, originalPage: Int = 0
    ) : this(false, operation, requestPage, originalPage) {
        this.error = error
    }

    var error: RepositoryException? = null
    var data: T? = null
}
