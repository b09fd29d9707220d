/*
 * Builds OkHttpClient and Retrofit instances by handing a fresh builder to a config lambda, which
 * by default sets 10-second timeouts and body logging, or adds the Gson converter. The
 * OkHttpClient.Builder extensions add interceptors for logging, dynamic host rewriting, fixed
 * headers and fixed query parameters. Being members of this object, they can only be called where
 * NetworkBuilder is the receiver, for example inside a config lambda that calls them through
 * with(NetworkBuilder). OkHttp runs application interceptors in the order they were added, so
 * logging added first records the request before the later interceptors change it. Every dynamic
 * host interceptor reads the one shared hostMap.
 */
package com.selsarel.xframe.arch.repository

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @Description 网络连接构造器
 */
object NetworkBuilder {
    /**
     * 用来记录当前HostMap.put的动态Host的Key的Header名称
     */
    const val HOST_NAME = "XFrame-Host"

    /**
     * 用来记录动态Host和其对应的Host
     */
    private val hostMap by lazy {
        // Filled by addDynamicHostInterceptor and shared by every client built with it;
        // registering the same name again overwrites the earlier Host for all of them.
        HashMap<String, String>()
    }

    /**
     * 构造OkHttpClient
     * @param config (勿使用自己的客户端)OkHttpClient.Builder需要的配置
     */
    fun buildOkHttpClient(config: (OkHttpClient.Builder) -> Unit = {
        defaultHttpClientConfig(it)
    }): OkHttpClient {
        // Passing a config replaces the default entirely, so a custom config gets the timeouts and
        // logging only if it calls defaultHttpClientConfig itself.
        return OkHttpClient.Builder().let {
            config.invoke(it)
            it.build()
        }
    }

    /**
     * 构造Retrofit
     * @param config (勿使用自己的Client和Retrofit)Retrofit.Builder需要的配置
     */
    fun buildRetrofit(config: (Retrofit.Builder) -> Unit = {
        defaultRetrofitConfig(it)
    }): Retrofit {
        // Retrofit's build() needs a base URL and will throw without one; the default config only
        // adds the Gson converter, so a custom config must set it.
        return Retrofit.Builder().let {
            config.invoke(it)
            it.build()
        }
    }

    /**
     * OkHttpClient默认配置示例，可使用{@link buildOkHttpClient}或继续使用{config}
     * @param builder (勿使用自己的客户端)OkHttpClient.Builder
     */
    fun defaultHttpClientConfig(builder: OkHttpClient.Builder) {
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // BODY level logs request and response headers and bodies.
        builder.addLoggerInterceptor(HttpLoggingInterceptor.Level.BODY) //日志
    }

    /**
     * Retrofit默认配置示例，可使用{@link buildRetrofit}或继续使用{config}
     * @param builder (勿使用自己的Client和Retrofit)Retrofit.Builder
     */
    fun defaultRetrofitConfig(builder: Retrofit.Builder) {
        builder.addConverterFactory(GsonConverterFactory.create())
    }


    /**
     * 日志拦截器
     * @param level 拦截级别
     */
    fun OkHttpClient.Builder.addLoggerInterceptor(level: HttpLoggingInterceptor.Level): OkHttpClient.Builder =
        apply {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = level
            addInterceptor(interceptor)
        }

    /**
     * 对Service参数动态Host拦截器，使用方式为 @Headers("XFrame-Host:Host-NAME")
     * @param hosts (HostName, Host)列表，HostName为Service中使用的HostName，Host为真实Host地址(ip/域名)
     */
    fun OkHttpClient.Builder.addDynamicHostInterceptor(vararg hosts: Pair<String, String>): OkHttpClient.Builder =
        apply {
            // Names are stored when the builder is configured, so they exist before any request
            // runs.
            hosts.forEach { hostMap[it.first] = it.second }
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response =
                    // 从请求头中取出Host的名字
                    obtainHostNameFormHeaders(chain.request()).let {
                        // 依据Host的名字，找到实际的Host地址
                        if (it.isBlank()) chain.proceed(chain.request())
                        else chain.proceed(
                            chain.request().run {
                                // Only the host changes: for header "XFrame-Host: api" and a pair
                                // ("api" to "backend"), the URL keeps its scheme, port, path and
                                // query, and its host becomes "backend".
                                val urlHost = url
                                // 找出实际的Host地址
                                val realHostName = obtainHostFromHostMap(it)
                                // 移除Header中Host的名字
                                newBuilder()
                                    .removeHeader(HOST_NAME)
                                    // 替换URL
                                    .url(
                                        urlHost.newBuilder().host(realHostName).build()
                                    )
                                    .build()
                            }
                        )
                    }
            })
        }

    /**
     * 从Request中获取Host的名字
     */
    internal fun obtainHostNameFormHeaders(request: Request) = when {
        request.headers(HOST_NAME).isEmpty() -> ""
        // The size check guarantees the header exists, so `!!` cannot fail here; two or more
        // values make intercept throw.
        request.headers(HOST_NAME).size == 1 -> request.header(HOST_NAME)!!
        else -> throw IllegalArgumentException("Header中应当只有一个$HOST_NAME")
    }

    /**
     * 从Map中获取Host地址
     */
    internal fun obtainHostFromHostMap(hostName: String) = hostMap[hostName].let {
        // An unregistered or blank name fails the request with this exception.
        if (it.isNullOrBlank()) throw IllegalArgumentException("未能找到此Host名或此Host为空")
        it
    }

    /**
     * 单独添加请求头
     * @param params 以“键值对”形式添加的请求头
     */
    fun OkHttpClient.Builder.addHeaderInterceptor(vararg params: Pair<String, Any>): OkHttpClient.Builder =
        apply {
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return chain.proceed(chain.request().newBuilder().apply {
                        method(chain.request().method, chain.request().body)
                        // header() replaces any existing values of that name, and values pass
                        // through toString, so ("Version" to 2) sends "Version: 2".
                        params.forEach { header(it.first, it.second.toString()) }
                    }.build())
                }
            })
        }

    /**
     * 拦截请求地址，对所有请求追加查询参数
     * @param params 以“键值对”的形式追加请求参数
     */
    fun OkHttpClient.Builder.addQueryParameterInterceptor(vararg params: Pair<String, Any>): OkHttpClient.Builder =
        apply {
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return chain.proceed(chain.request().run {
                        //构造URL参数,并且放入拦截器中
                        val urlBuilder = url.newBuilder()
                        // addQueryParameter appends without replacing, so a URL with ?page=1 and a
                        // pair ("page" to 2) ends up with ?page=1&page=2.
                        params.forEach { urlBuilder.addQueryParameter(it.first, it.second.toString()) }
                        newBuilder().url(urlBuilder.build()).build()
                    })
                }
            })
        }
}
