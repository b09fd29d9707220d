package com.obrivia.smartetc.repository.bean.pojo

/**
 * The signed-in user as the sign-in call returns it; token is kept as the record's certificate.
 */
data class UserInfo(
    var id: String,
    var token: String?
)
