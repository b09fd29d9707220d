/*
 * Declares Retrofit calls as suspend functions: sign-in posts username and password as a
 * form-encoded body to /sys/login and returns a RepositoryResult wrapping UserInfo.
 */
package com.obrivia.smartetc.repository.api

import com.selsarel.xframe.arch.repository.RepositoryResult
import com.obrivia.smartetc.repository.bean.pojo.UserInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface APIScheme {

    @FormUrlEncoded
    @POST("/sys/login")
    suspend fun doSignIn(
        @Field("username") signName: String,
        @Field("password") password: String
    ): RepositoryResult<UserInfo>

    /**
     * Sends a fixed XFrame-Host header plus the caller's token header.
     */
    @Headers("XFrame-Host:HOST2")
    @POST("doSomething")
    suspend fun doSomething(
        @Header("token") token: String
    ) {
    }
}
