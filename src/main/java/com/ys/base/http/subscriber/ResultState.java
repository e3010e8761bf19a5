package com.ys.base.http.subscriber;

/**
 * Chooses the view a loading subscriber shows on a non-200 response. The last value also stops
 * LoadingSubscribe from changing the view.
 */
public enum ResultState {
    RESULT_EMPTY,//空布局
    RESULT_CONTENT,//内容布局
    RESULT_RETRY,//重试
    RESULT_CONTENT_IS_SHOW_LOADING //保持内容布局,不显示加载
}
