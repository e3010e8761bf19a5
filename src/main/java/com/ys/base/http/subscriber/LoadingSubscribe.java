/*
 * Drives a YsStateView from a BaseBean response like LoadingCoreSubscribe, but shows the normal
 * loading view and honours RESULT_CONTENT_IS_SHOW_LOADING, which leaves the current view alone
 * both on start and on a failed response. Success, when code or status is 200, shows content and
 * calls onResponse, onResponseCode and onResponseDataCode with the full bean. The view reference
 * is cleared after the first terminal event, so later events change nothing on screen.
 */
package com.ys.base.http.subscriber;

import com.ys.base.http.bean.BaseBean;
import com.ys.base.http.net.YsHttpUtil;
import com.ys.base.lib.state.YsStateView;

import java.net.UnknownHostException;

public abstract class LoadingSubscribe<T> extends BaseSubscriber<T> {
    private YsStateView stateLayout;
    private ResultState state = ResultState.RESULT_CONTENT;

    public LoadingSubscribe(YsStateView stateLayout) {
        this.stateLayout = stateLayout;
    }

    public LoadingSubscribe(YsStateView stateLayout, ResultState state) {
        this.stateLayout = stateLayout;
        this.state = state;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With RESULT_CONTENT_IS_SHOW_LOADING the loading view is skipped, so the existing content
        // stays visible during the request.
        if (!state.equals(ResultState.RESULT_CONTENT_IS_SHOW_LOADING)) {
            if (stateLayout != null) {
                stateLayout.showLoading();
            }
        }
    }


    @Override
    public void onNext(BaseBean<T> tBaseBean) {
        super.onNext(tBaseBean);
        if (200 == tBaseBean.getCode() || 200 == tBaseBean.getStatus()) {
            if (stateLayout != null) {
                stateLayout.showContent();
            }
            onResponse(tBaseBean.getData());
            onResponseCode(tBaseBean.getData(), tBaseBean.getCode(), tBaseBean.getMsg());
            onResponseDataCode(tBaseBean, tBaseBean.getCode(), tBaseBean.getMsg());
        } else {
            if (stateLayout != null && !state.equals(ResultState.RESULT_CONTENT_IS_SHOW_LOADING)) {
                if (state.equals(ResultState.RESULT_CONTENT)) {
                    stateLayout.showContent();
                } else if (state.equals(ResultState.RESULT_EMPTY)) {
                    stateLayout.showEmpty();
                } else if (state.equals(ResultState.RESULT_RETRY)) {
                    stateLayout.showRetry();
                } else {
                    stateLayout.showContent();
                }
            }
            // Here onFailure runs before onFailureCode; onFailureDataCode follows only when data
            // is non-null, and loginExpired is then called for every failed response, which
            // requires a LoginCallBack to be registered.
            onFailure(tBaseBean.getMsg());

            onFailureCode(tBaseBean.getMsg(), tBaseBean.getCode());
            if(tBaseBean.getData()!=null){
                onFailureDataCode(tBaseBean.getMsg(), tBaseBean.getCode(),tBaseBean.getData());
            }

            YsHttpUtil.getInstance().getLoginCallBack().loginExpired(tBaseBean.getCode(), tBaseBean.getMsg());
        }
        stateLayout = null;
    }

    @Override
    public void onErrors(Throwable e) {
        onFailure(e.getMessage());
        // Both branches show retry, so the error type does not change the view.
        if (e instanceof UnknownHostException) {
            if (stateLayout != null) {
                stateLayout.showRetry();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.showRetry();
            }
        }
        stateLayout = null;
    }

    @Override
    public void onComplete() {
        onResponseComplete();
        stateLayout = null;
    }

}
