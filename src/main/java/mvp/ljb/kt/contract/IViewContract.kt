/*
 * Defines what each MVP view offers presenters: loading and toast feedback, a lifecycle-binding Rx
 * transformer and a YsStateView.
 */
package mvp.ljb.kt.contract

import com.ys.base.lib.state.YsStateView

import io.reactivex.ObservableTransformer

interface IViewContract {
    fun showLoading()

    fun hideLoading()

    fun showToast(text: String)

    fun showToast(resId: Int)

    /**
     * 绑定生命周期
     */
    fun<T> bindToLife(): ObservableTransformer<T, T>

    fun getStateView(): YsStateView
}
