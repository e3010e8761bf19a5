/*
 * Feeds fixed BaseBean answers and errors to the four subscriber kinds and checks the calls made.
 * Each state request to YsStateView, each callback and the login callback are recorded in order.
 * check clears the log, subscribes and compares it. A code or status of 200 counts as success. On
 * failure every failure callback runs, then the login callback with the code. A thrown error
 * reaches only onFailure, plus a retry view where a view is used. The loading state shown first
 * depends on the kind.
 */
package com.ys.base.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ys.base.R
import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.YsHttpUtil
import com.ys.base.http.subscriber.BaseSubscriber
import com.ys.base.http.subscriber.LoadingCoreSubscribe
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.NoLoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.ys.base.http.subscriber.ResultState.RESULT_CONTENT
import com.ys.base.http.subscriber.SkeletonLoadingSubscribe
import com.ys.base.lib.state.YsStateView
import com.ys.base.lib.util.LibApp
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SubscriberRulesTest {
    /**
     * The shared, ordered log of view states and callbacks. It is cleared at the start of each
     * check.
     */
    private val calls = mutableListOf<String>()

    /** Records which state the subscribers ask for. */
    private val view = object : YsStateView(RuntimeEnvironment.getApplication()) {
        override fun showLoading() { calls += "view loading" }
        override fun showLoadingCore() { calls += "view loadingCore" }
        override fun showContent() { calls += "view content" }
        override fun showEmpty() { calls += "view empty" }
        override fun showRetry() { calls += "view retry" }
    }

    @Before
    fun setUp() {
        // LibApp is initialised with the test application before any subscriber is built.
        LibApp.init(RuntimeEnvironment.getApplication())
        // Every failure code reaches this callback and is logged as loginExpired.
        YsHttpUtil.getInstance().setLoginCallBack { code, _ -> calls += "loginExpired $code" }
    }

    private fun loading(state: ResultState = RESULT_CONTENT) = object : LoadingSubscribe<String>(view, state) {
        override fun onResponse(t: String?) { calls += "onResponse $t" }
        override fun onFailure(error: String?) { calls += "onFailure $error" }
        override fun onFailureCode(error: String?, code: Int) { calls += "onFailureCode $code" }
        override fun onFailureDataCode(error: String?, code: Int, data: String?) { calls += "onFailureDataCode $data" }
    }

    private fun loadingCore(state: ResultState = RESULT_CONTENT) = object : LoadingCoreSubscribe<String>(view, state) {
        override fun onResponse(t: String?) { calls += "onResponse $t" }
        override fun onFailure(error: String?) { calls += "onFailure $error" }
        override fun onFailureCode(error: String?, code: Int) { calls += "onFailureCode $code" }
        override fun onFailureDataCode(error: String?, code: Int, data: String?) { calls += "onFailureDataCode $data" }
    }

    private fun noLoading() = object : NoLoadingSubscribe<String>() {
        override fun onResponse(t: String?) { calls += "onResponse $t" }
        override fun onFailure(error: String?) { calls += "onFailure $error" }
        override fun onFailureCode(error: String?, code: Int) { calls += "onFailureCode $code" }
        override fun onFailureDataCode(error: String?, code: Int, data: String?) { calls += "onFailureDataCode $data" }
    }

    private fun skeleton(state: ResultState = RESULT_CONTENT) =
        object : SkeletonLoadingSubscribe<String>(view, R.layout.base_empty, android.R.id.content, state) {
            override fun onResponse(t: String?) { calls += "onResponse $t" }
            override fun onFailure(error: String?) { calls += "onFailure $error" }
            override fun onFailureCode(error: String?, code: Int) { calls += "onFailureCode $code" }
            override fun onFailureDataCode(error: String?, code: Int, data: String?) { calls += "onFailureDataCode $data" }
        }

    /** The answer as the app's Retrofit converter (Gson) reads it from the server's JSON. */
    private fun bean(code: Int = 0, status: Int = 0, msg: String = "bad", data: String? = null) = Observable.just(Gson().fromJson<BaseBean<String>>(
        """{"code":$code,"status":$status,"msg":"$msg","data":${data?.let { "\"$it\"" }}}""", object : TypeToken<BaseBean<String>>() {}.type))

    /**
     * Observable.just and Observable.error emit during subscribe, so the log is complete when
     * subscribe returns.
     */
    private fun check(subscriber: BaseSubscriber<String>, source: Observable<BaseBean<String>>, vararg expected: String) {
        calls.clear()
        source.subscribe(subscriber)
        assertEquals(expected.toList(), calls)
    }

    @Test
    fun codeOrStatus200IsSuccess() {
        // code and status each suffice on their own, with the other left at 0. The loading kinds
        // show their loading state, then content, then the result. skeleton shows only content,
        // and noLoading only the result.
        check(loading(), bean(code = 200, data = "d"), "view loading", "view content", "onResponse d")
        check(loadingCore(), bean(status = 200, data = "d"), "view loadingCore", "view content", "onResponse d")
        check(noLoading(), bean(code = 200, data = "d"), "onResponse d")
        check(skeleton(), bean(status = 200, data = "d"), "view content", "onResponse d")
    }

    @Test
    fun failureCallsEachFailureCallbackThenTheLoginCallBack() {
        // The requested state (empty, retry) is shown before any callback. LoadingSubscribe calls
        // onFailure before onFailureCode; LoadingCoreSubscribe calls them the other way round.
        check(loading(ResultState.RESULT_EMPTY), bean(code = 400, data = "d"), "view loading", "view empty",
            "onFailure bad", "onFailureCode 400", "onFailureDataCode d", "loginExpired 400")
        check(loadingCore(ResultState.RESULT_RETRY), bean(code = 400, data = "d"), "view loadingCore", "view retry",
            "onFailureCode 400", "onFailure bad", "onFailureDataCode d", "loginExpired 400")
        // This code goes through the same failure path, including the login callback.
        check(noLoading(), bean(code = 10220008, data = "d"),
            "onFailure bad", "onFailureCode 10220008", "onFailureDataCode d", "loginExpired 10220008")
        // With null data, onFailureDataCode is not called.
        check(skeleton(), bean(code = 400), "view content", "onFailureCode 400", "onFailure bad", "loginExpired 400")
    }

    @Test
    fun errorsShowRetry() {
        // A transport error skips the code callbacks and the login callback. The kinds that hold a
        // view show retry after onFailure.
        val offline = Observable.error<BaseBean<String>>(IOException("offline"))
        check(loading(), offline, "view loading", "onFailure offline", "view retry")
        check(loadingCore(), offline, "view loadingCore", "onFailure offline", "view retry")
        check(noLoading(), offline, "onFailure offline")
        check(skeleton(), offline, "onFailure offline", "view retry")
    }

    @Test
    fun contentIsShowLoadingLeavesTheViewAlone() {
        // With RESULT_CONTENT_IS_SHOW_LOADING, neither loading nor a result state is shown. With
        // null data, onFailureDataCode is again skipped.
        check(loading(ResultState.RESULT_CONTENT_IS_SHOW_LOADING), bean(code = 400),
            "onFailure bad", "onFailureCode 400", "loginExpired 400")
    }
}
