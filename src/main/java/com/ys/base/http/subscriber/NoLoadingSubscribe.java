/*
 * Handles BaseBean responses without any view: a 200 code or status goes to onResponse and
 * onResponseCode, and anything else goes to onFailure, onFailureCode, onFailureDataCode when data
 * is present, and loginExpired.
 */
package com.ys.base.http.subscriber;

import com.ys.base.http.bean.BaseBean;
import com.ys.base.http.net.YsHttpUtil;

public abstract class NoLoadingSubscribe<T> extends BaseSubscriber<T> {

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void onNext(BaseBean<T> tBaseBean) {
        if (200 == tBaseBean.getCode() || 200 == tBaseBean.getStatus()) {
            onResponse(tBaseBean.getData());
            onResponseCode(tBaseBean.getData(), tBaseBean.getCode(), tBaseBean.getMsg());
        } else {
            onFailure(tBaseBean.getMsg());

            onFailureCode(tBaseBean.getMsg(), tBaseBean.getCode());
            if(tBaseBean.getData()!=null){
                onFailureDataCode(tBaseBean.getMsg(), tBaseBean.getCode(),tBaseBean.getData());
            }

            YsHttpUtil.getInstance().getLoginCallBack().loginExpired(tBaseBean.getCode(), tBaseBean.getMsg());
        }
    }

    @Override
    public void onErrors(Throwable e) {
        // Passes on the exception message, which may be null for exceptions created without one.
        onFailure(e.getMessage());
    }


    @Override
    public void onComplete() {
        onResponseComplete();
    }

}
