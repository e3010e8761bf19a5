/*
 * Sends a real POST through RetrofitManager to a local HttpServer. It checks that the noLoading
 * extension passes a success to onSuccess. On failure it checks that noLoading calls onFail and
 * onFailCode and reports the code to the login callback. Before each test the base URL is pointed
 * at the server, and the login callback collects codes into expired. The server echoes the request
 * body as data, so the phone that was sent comes back in both cases. Delivery is not immediate, so
 * each test waits with awaitMain.
 */
package com.ys.base.http

import com.alibaba.fastjson.JSONObject
import com.brivitia.company.awaitMain
import com.sun.net.httpserver.HttpServer
import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.ys.base.http.net.YsHttpUtil
import com.ys.base.http.subscriber.noLoading
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.Body
import retrofit2.http.POST
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class HttpSubscribeTest {
    interface Api {
        @POST("send")
        fun send(@Body body: JSONObject): Observable<BaseBean<org.json.JSONObject>>
    }

    /** Answers success when the Authorization header is right, else 400 with the phone sent back. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The HTTP status is 200 either way; success or failure is carried only by the JSON code.
        createContext("/api/") { exchange ->
            val body = exchange.requestBody.reader().readText()
            val reply = if (exchange.requestHeaders.getFirst("Authorization") == "member-1")
                """{"code":200,"msg":"ok","data":$body}"""
            else """{"code":400,"msg":"bad member","data":$body}"""
            val bytes = reply.toByteArray()
            // The declared length must be the byte count, which differs from the string length for
            // non-ASCII text.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val expired = mutableListOf<Int>()

    @Before
    fun pointAtServer() {
        // The port comes from the server, which was bound to port 0.
        YsHttpUtil.getInstance().setBaseUrl("http://127.0.0.1:${server.address.port}/api/")
            .setLoginCallBack { code, _ -> expired += code }
    }

    @After
    fun stop() = server.stop(0)

    private fun send() = RetrofitManager.getInstance().create(Api::class.java)
        .send(JSONObject().fluentPut("phone", "138"))

    @Test
    fun noLoadingDeliversTheResult() {
        YsHttpUtil.getInstance().setAuthorization("member-1")
        var phone: String? = null
        send().noLoading(onSuccess = { phone = it.getString("phone") })
        // The phone is read from the echoed data, so "138" proves the body made the round trip.
        awaitMain { phone != null }
        assertEquals("138", phone)
        assertEquals(emptyList<Int>(), expired)
    }

    @Test
    fun noLoadingDeliversTheFailure() {
        YsHttpUtil.getInstance().setAuthorization("nobody")
        val failures = mutableListOf<String>()
        send().noLoading(
            onFail = { failures += it },
            onFailCode = { code, msg, data -> failures += "$code $msg ${data?.getString("phone")}" })
        awaitMain { expired.isNotEmpty() }
        // onFail gets the msg first, then onFailCode gets the code, the msg and the echoed phone.
        assertEquals(listOf("bad member", "400 bad member 138"), failures)
        assertEquals(listOf(400), expired)
    }
}
