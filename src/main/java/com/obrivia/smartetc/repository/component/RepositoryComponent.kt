/*
 * Dagger module that provides one shared instance each of Gson, the Room database, the disk and
 * memory caches, the OkHttp client, Retrofit and the API interface. Dagger wires them in a chain:
 * the OkHttpClient is injected into provideRetrofit, and that Retrofit is injected into
 * provideRemoteAPI. Retrofit's converter makes its own default Gson, so the settings from
 * provideGson do not apply to API bodies.
 */
package com.obrivia.smartetc.repository.component

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selsarel.xframe.arch.repository.NetworkBuilder
import com.obrivia.smartetc.repository.api.APIScheme
import com.obrivia.smartetc.repository.db.LocalDB

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RepositoryComponent {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .disableHtmlEscaping()
            .setPrettyPrinting()
            .create()
    }

    @Provides
    @Singleton
    fun provideRemoteAPI(retrofit: Retrofit): APIScheme {
        // Retrofit builds a runtime proxy whose methods turn APIScheme's annotations into HTTP
        // calls.
        return retrofit.create(APIScheme::class.java)
    }

    @Provides
    @Singleton
    fun provideLocalDB(): LocalDB {
        // Room is the alias from this package. allowMainThreadQueries stops Room's main-thread
        // check from throwing when DAOs are called on the UI thread.
        return Room.databaseBuilder(
            Utils.getApp(),
            LocalDB::class.java, "XFrame.db"
        )
            .allowMainThreadQueries()
            .build()
    }

    @Provides
    @Singleton
    fun provideDiskCache(): CacheDiskUtils {
        return CacheDiskUtils.getInstance(Utils.getApp().cacheDir)
    }

    @Provides
    @Singleton
    fun provideMemoryCache(): CacheMemoryUtils {
        return CacheMemoryUtils.getInstance()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .apply {
                // Read, write and connect each give up after 10 seconds.
                readTimeout(10, TimeUnit.SECONDS)
                writeTimeout(10, TimeUnit.SECONDS)
                connectTimeout(10, TimeUnit.SECONDS)
                // BODY level logs headers and full request and response bodies.
                NetworkBuilder.run { addLoggerInterceptor(HttpLoggingInterceptor.Level.BODY) }
                // Requests tagged with "HOST2" are redirected to this host
                NetworkBuilder.run { addDynamicHostInterceptor(Pair("HOST2", "https://srm.vendor.example/webapi")) }
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .apply {
                client(okHttpClient)
                // Retrofit requires a base URL ending in "/". Relative endpoint paths in APIScheme
                // resolve under it.
                baseUrl("http://127.0.0.1:8888/tp-admin/")
                addConverterFactory(GsonConverterFactory.create())
            }
            .build()
    }

}
