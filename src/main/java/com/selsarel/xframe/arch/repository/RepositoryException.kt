package com.selsarel.xframe.arch.repository

/**
 * @Description 数据仓库异常
 * @param errorCode 异常代码
 * @param errorMessage 发生错误的原因，供参考
 */
data class RepositoryException(
    var errorCode: Int,
    var errorMessage: String = ""
) : Exception(errorMessage)
