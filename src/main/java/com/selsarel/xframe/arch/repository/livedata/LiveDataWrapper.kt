/*
 * Holds one result: the data constructor sets success true, the error constructor false, and the
 * other field stays null.
 */
package com.selsarel.xframe.arch.repository.livedata

import com.selsarel.xframe.arch.repository.RepositoryException

data class LiveDataWrapper<T>(var success: Boolean) {

    constructor(data: T) : this(true) {
        this.data = data
    }

    constructor(error: RepositoryException) : this(false) {
        this.error = error
    }

    var error: RepositoryException? = null
    var data: T? = null
}
