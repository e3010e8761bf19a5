/*
 * Single-method callback that receives the failing response code and message.
 */
package com.ys.base.http.callback;

/**
 * 请求失败时回调返回码和信息,由应用判断是否登录失效
 */
public interface LoginCallBack {
    void loginExpired(int code, String message);
}
