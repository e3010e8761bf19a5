/*
 * Maps a BaseBean response onto a YsStateView: the core loading view on start, content on success,
 * a state chosen by ResultState on a failed response, and retry on an error. A response counts as
 * success when either getCode() or getStatus() is 200. After onNext, onErrors or onComplete the
 * view reference is dropped, so only the first of these events changes the view.
 */
package com.ys.base.http.subscriber;

import com.ys.base.http.bean.BaseBean;
import com.ys.base.http.net.YsHttpUtil;
import com.ys.base.lib.state.YsStateView;

import java.net.UnknownHostException;

public abstract class LoadingCoreSubscribe<T> extends BaseSubscriber<T> {
    private YsStateView stateLayout;
    /**
     * Picks the view shown for a failed response; defaults to RESULT_CONTENT.
     */
    private ResultState state = ResultState.RESULT_CONTENT;

    public LoadingCoreSubscribe() {

    }

    public LoadingCoreSubscribe(YsStateView stateLayout) {
        this.stateLayout = stateLayout;
    }


    public LoadingCoreSubscribe(YsStateView stateLayout, ResultState state) {
        this.stateLayout = stateLayout;
        this.state = state;
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (stateLayout != null) {
            stateLayout.showLoadingCore();
        }
    }


    @Override
    public void onNext(BaseBean<T> tBaseBean) {
        super.onNext(tBaseBean);
        // For example, code 401 with status 200 still counts as success, while code 401 with
        // status 0 goes to the failure branch.
        if (200 == tBaseBean.getCode() || 200 == tBaseBean.getStatus()) {
            if (stateLayout != null) {
                stateLayout.showContent();
            }
            onResponse(tBaseBean.getData());
            onResponseCode(tBaseBean.getData(), tBaseBean.getCode(), tBaseBean.getMsg());
        } else {
            if (stateLayout != null) {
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
            // Failure callbacks run in this order: onFailureCode, then onFailure, then
            // onFailureDataCode only when data is present, and finally loginExpired with the code
            // and message for every failed response.
            onFailureCode(tBaseBean.getMsg(), tBaseBean.getCode());
            onFailure(tBaseBean.getMsg());
            if(tBaseBean.getData()!=null){
                onFailureDataCode(tBaseBean.getMsg(), tBaseBean.getCode(),tBaseBean.getData());
            }

            // Needs a LoginCallBack registered in YsHttpUtil before a failure arrives, because it
            // is read without a null check.
            YsHttpUtil.getInstance().getLoginCallBack().loginExpired(tBaseBean.getCode(), tBaseBean.getMsg());
        }
        stateLayout = null;
    }

    @Override
    public void onErrors(Throwable e) {
        onFailure(e.getMessage());
        // Both branches show retry, so every error type leads to the same view.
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
