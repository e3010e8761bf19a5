/*
 * Shows a skeleton placeholder while a request runs and then switches a YsStateView according to
 * the response outcome. onStart inflates and shows the skeleton, and onNext routes success or
 * failure to the callbacks and state views. Both onNext and onErrors hide the skeleton at the end.
 */
package com.ys.base.http.subscriber

import android.view.LayoutInflater
import android.view.View

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.YsHttpUtil
import com.ys.base.lib.skeleton.SkeletonHelper
import com.ys.base.lib.state.YsStateView
import com.ys.base.lib.util.LibApp

open abstract class SkeletonLoadingSubscribe<T>(private val stateLayout: YsStateView,private val skeletonId: Int, private val rootId: Int,private val resultState: ResultState = ResultState.RESULT_CONTENT) : BaseSubscriber<T>() {

    override fun onStart() {
        super.onStart()
        val view: View = LayoutInflater.from(LibApp.getInstance()).inflate(skeletonId, null)
        SkeletonHelper.getInstance().showViewSkeleton(view, rootId)
    }

    override fun onNext(t: BaseBean<T>) {
        super.onNext(t)
        // Either field equal to 200 counts as success, so code 0 with status 200 still takes this
        // branch.
        if (200 == t.code||200 == t.status) {
            stateLayout.showContent()
            onResponse(t.data)
            onResponseCode(t.data,t.code,t.msg)
        } else {
            when (resultState) {
                ResultState.RESULT_CONTENT -> {
                    stateLayout.showContent()
                }
                ResultState.RESULT_EMPTY -> {
                    stateLayout.showEmpty()
                }
                ResultState.RESULT_RETRY -> {
                    stateLayout.showRetry()
                }
                else -> {
                    stateLayout.showContent()
                }
            }

            onFailureCode(t.msg,t.code)
            onFailure(t.msg)
            t.data?.let {
                onFailureDataCode(t.msg, t.code, it)
            }
            // Every non-success code, not only expiry codes, is handed to the login callback after
            // the failure callbacks.
            YsHttpUtil.getInstance().loginCallBack.loginExpired(t.code, t.msg)
        }
        SkeletonHelper.getInstance().hideSkeleton()
    }

    override fun onErrors(e: Throwable?) {
        // Transport errors always show retry, whatever resultState says, and skip the login
        // callback.
        onFailure(e!!.message)
        stateLayout.showRetry()
        SkeletonHelper.getInstance().hideSkeleton()
    }

}
