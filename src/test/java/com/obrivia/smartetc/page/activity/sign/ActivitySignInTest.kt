/*
 * Two checks. The sign-in activity shows its sign-in button and, after three seconds of
 * main-looper time, starts the main page and finishes. The Retrofit API built by
 * RepositoryComponent sends its call through the OkHttpClient it is given, with the expected URL
 * and token header.
 */
package com.obrivia.smartetc.page.activity.sign

import android.os.Looper
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.obrivia.smartetc.repository.component.RepositoryComponent
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivitySignInTest {

    @Test
    fun signInOpensAndMovesOnToTheMainPageAfterThreeSeconds() {
        val signIn = Robolectric.buildActivity(ActivitySignIn::class.java).setup().get()
        assertTrue(signIn.viewBinding!!.buttonDoSignIn.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(ActivityMainPage::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
        assertTrue(signIn.isFinishing)
    }

    @Test
    fun theServerApiIsMadeAndSendsItsCalls() = runBlocking {
        val sent = mutableListOf<Request>()
        // The interceptor records each request and answers with an empty 200 response itself, so
        // no network is used and the request the API produced can be inspected.
        val server = OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build()
        RepositoryComponent.provideRemoteAPI(RepositoryComponent.provideRetrofit(server)).doSomething("t")
        // single() also fails unless exactly one request was sent.
        assertEquals("http://127.0.0.1:8888/tp-admin/doSomething", sent.single().url.toString())
        assertEquals("t", sent.single().header("token"))
    }
}
