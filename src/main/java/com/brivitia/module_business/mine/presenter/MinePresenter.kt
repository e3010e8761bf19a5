/*
 * Links the mine view to MineModel. The base presenter creates the model from the class returned
 * by registerModel. requestMine subscribes to the model's Observable through a LoadingSubscribe
 * tied to the view's state view, then passes each non-null result to the view's resultMine.
 */
package com.brivitia.module_business.mine.presenter

import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.module_business.mine.bean.MineBean
import com.brivitia.module_business.mine.contract.MineContract
import com.brivitia.module_business.mine.model.MineModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class MinePresenter : BaseMvpPresenter<MineContract.IView, MineContract.IModel>(), MineContract.IPresenter{
    override fun registerModel(): Class<MineModel> {
        return MineModel::class.java
    }

    override fun requestMine() {
        model.requestMine()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<MineBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT){
                override fun onResponse(bean: MineBean?) {
                    // A null bean is dropped, so resultMine only ever receives a real bean.
                    bean?.let {
                        mvpView.resultMine(it)
                    }
                }

                override fun onFailure(message: String?) {
                }

            })

    }
}
