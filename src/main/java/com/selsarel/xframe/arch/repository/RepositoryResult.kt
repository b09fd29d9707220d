/*
 * Holds a response's code, nullable data and msg; only code joins equals.
 */
package com.selsarel.xframe.arch.repository

/**
 * @Description 接口请求数据，基本结构，含有code、data和msg
 */
data class RepositoryResult<T>(
    var code: Int = 0
) {
    var data: T? = null
    var msg: String = ""
}
