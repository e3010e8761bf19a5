/*
 * Wraps a BaseBean response stream in one of four subscribers, each showing a different kind of
 * loading state, and routes its callbacks to optional lambdas. Each extension builds an anonymous
 * subclass whose onResponse, onResponseCode, onFailure and onFailureDataCode forward to onSuccess,
 * onSuccessCode, onFail and onFailCode. It then applies RxSchedulers.applySchedulers and, when
 * given, the lifecycle transformer before subscribing. The private compose overload uses an
 * unchecked cast so that a transformer typed on T can be applied to a stream of BaseBean<T>.
 */
package com.ys.base.http.subscriber

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.rx.RxSchedulers
import com.ys.base.lib.state.YsStateView

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 *    desc   : 网络请求
 */
fun <T> Observable<BaseBean<T>>.loadingCore(
    stateView: YsStateView,
    onSuccess: ((T) -> Unit)? = null,
    onSuccessCode: ((T, Int, String) -> Unit)? = null,
    onFail: ((String) -> Unit)? = null,
    onFailCode: ((Int, String, T?) -> Unit)? = null,
    resultState: ResultState = ResultState.RESULT_CONTENT,
    bindToLife: ObservableTransformer<T, T>? = null
) {
    // Null lambdas are skipped, so any callback left unset is simply not called.
    this.run {
        val loadingCoreSubscribe = object : LoadingCoreSubscribe<T>(stateView, resultState) {
            override fun onResponse(t: T) {
                onSuccess?.run {
                    this.invoke(t)
                }
            }

            // super runs before the lambda, so the base subscriber's handling of code and message
            // happens first; onResponse and onFailure do not call super.
            override fun onResponseCode(result: T, code: Int, message: String) {
                super.onResponseCode(result, code, message)
                onSuccessCode?.run {
                    this.invoke(result, code, message)
                }
            }

            override fun onFailure(error: String) {
                onFail?.run {
                    this.invoke(error)
                }
            }

            // The lambda receives the arguments reordered as code, error, data; for example error
            // "timeout" with code 500 reaches onFailCode as (500, "timeout", data).
            override fun onFailureDataCode(error: String, code: Int, data: T) {
                super.onFailureDataCode(error, code, data)
                onFailCode?.run {
                    this.invoke(code, error, data)
                }
            }

        }
        // The elvis fallback runs only when bindToLife is null, because the run block then yields
        // Unit, never null. Schedulers are applied before the lifecycle transformer.
        bindToLife?.run {
            // Inside bindToLife?.run, this is the transformer, so the labelled this@loadingCore is
            // needed to reach the stream.
            this@loadingCore.compose(RxSchedulers.applySchedulers()).compose(this).subscribe(loadingCoreSubscribe)
        } ?: run {
            // Here this is the receiver of the outer run, which is the stream itself.
            this.compose(RxSchedulers.applySchedulers()).subscribe(loadingCoreSubscribe)
        }
    }
}

/**
 * 将生命周期绑定的 transformer 作用于元素类型不同的流
 */
@Suppress("UNCHECKED_CAST")
private fun <T, T1> Observable<T>.compose(bindToLife: ObservableTransformer<T1, T1>): Observable<T> =
    (this as Observable<T1>).compose(bindToLife) as Observable<T>


/**
 * 骨架屏
 *
 */
fun <T> Observable<BaseBean<T>>.loadingSkeleton(
    detailLayoutId: Int,
    rootId: Int,
    stateView: YsStateView,
    resultState: ResultState = ResultState.RESULT_CONTENT,
    onSuccess: ((T) -> Unit)? = null,
    onSuccessCode: ((T, Int, String) -> Unit)? = null,
    onFail: ((String) -> Unit)? = null,
    onFailCode: ((Int, String, T?) -> Unit)? = null,
    bindToLife: ObservableTransformer<T, T>? = null
) {
    // Same flow as loadingCore, but resultState comes before the callbacks, so positional
    // arguments do not line up between the two functions.
    this.run {
        // detailLayoutId becomes the skeleton layout inflated at subscription, and rootId is
        // passed with it to SkeletonHelper.showViewSkeleton.
        val skeletonSubscribe = object : SkeletonLoadingSubscribe<T>(stateView, detailLayoutId, rootId, resultState) {
            override fun onResponse(t: T) {
                onSuccess?.run {
                    this.invoke(t)
                }
            }

            override fun onResponseCode(result: T, code: Int, message: String) {
                super.onResponseCode(result, code, message)
                onSuccessCode?.run {
                    this.invoke(result, code, message)
                }
            }

            override fun onFailure(error: String) {
                onFail?.run {
                    this.invoke(error)
                }
            }

            // SkeletonLoadingSubscribe calls this only when the response data is non-null, so
            // onFailCode never sees null here despite its T? parameter.
            override fun onFailureDataCode(error: String, code: Int, data: T) {
                super.onFailureDataCode(error, code, data)
                onFailCode?.run {
                    this.invoke(code, error, data)
                }
            }

        }
        bindToLife?.run {
            this@loadingSkeleton.compose(RxSchedulers.applySchedulers()).compose(this).subscribe(skeletonSubscribe)
        } ?: run {
            this.compose(RxSchedulers.applySchedulers()).subscribe(skeletonSubscribe)
        }
    }
}


/**
 * loading显示
 *
 */
fun <T> Observable<BaseBean<T>>.loading(
    stateView: YsStateView,
    onSuccess: ((T) -> Unit)? = null,
    bindToLife: ObservableTransformer<T, T>? = null,
    onSuccessCode: ((T, Int, String) -> Unit)? = null,
    onFail: ((String) -> Unit)? = null,
    onFailCode: ((Int, String, T?) -> Unit)? = null,
    resultState: ResultState = ResultState.RESULT_CONTENT,
) {
    // Here bindToLife is the second parameter, right after onSuccess, which lets callers pass a
    // success lambda and a transformer positionally.
    this.run {
        val loadingSubscribe = object : LoadingSubscribe<T>(stateView, resultState) {
            override fun onResponse(t: T) {
                onSuccess?.run {
                    this.invoke(t)

                }
            }

            override fun onResponseCode(result: T, code: Int, message: String) {
                super.onResponseCode(result, code, message)
                onSuccessCode?.run {
                    this.invoke(result, code, message)
                }
            }

            override fun onFailure(error: String) {
                onFail?.run {
                    this.invoke(error)
                }
            }

            override fun onFailureDataCode(error: String, code: Int, data: T) {
                super.onFailureDataCode(error, code, data)
                onFailCode?.run {
                    this.invoke(code, error, data)
                }
            }
        }
        bindToLife?.run {
            this@loading.compose(RxSchedulers.applySchedulers()).compose(this).subscribe(loadingSubscribe)
        } ?: run {
            this.compose(RxSchedulers.applySchedulers()).subscribe(loadingSubscribe)
        }
    }
}

/**
 *
 *    desc   : 不显示loading的网络请求
 */
fun <T> Observable<BaseBean<T>>.noLoading(
    onSuccess: ((T) -> Unit)? = null,
    bindToLife: ObservableTransformer<T, T>? = null,
    onSuccessCode: ((T, Int, String) -> Unit)? = null,
    onFail: ((String) -> Unit)? = null,
    onFailCode: ((Int, String, T?) -> Unit)? = null,
) {
    // Takes no state view: NoLoadingSubscribe is built without arguments, so no view is handed to
    // it to update.
    this.run {
        val noLoadingSubscribe = object : NoLoadingSubscribe<T>() {
            override fun onResponse(t: T) {
                onSuccess?.run {
                    this.invoke(t)

                }
            }

            override fun onResponseCode(result: T, code: Int, message: String) {
                super.onResponseCode(result, code, message)
                onSuccessCode?.run {
                    this.invoke(result, code, message)
                }
            }

            override fun onFailure(error: String) {
                onFail?.run {
                    this.invoke(error)
                }
            }

            override fun onFailureDataCode(error: String, code: Int, data: T) {
                super.onFailureDataCode(error, code, data)
                onFailCode?.run {
                    this.invoke(code, error, data)
                }
            }
        }
        bindToLife?.run {
            this@noLoading.compose(RxSchedulers.applySchedulers()).compose(this).subscribe(noLoadingSubscribe)
        } ?: run {
            this.compose(RxSchedulers.applySchedulers()).subscribe(noLoadingSubscribe)
        }
    }
}
