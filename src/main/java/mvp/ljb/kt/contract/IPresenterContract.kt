package mvp.ljb.kt.contract

interface IPresenterContract {

    /**
     * 绑定 View,由 Activity / Fragment 创建 Presenter 后调用
     */
    fun registerMvpView(mvpView: IViewContract)
}
