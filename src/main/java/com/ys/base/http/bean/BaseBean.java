/*
 * Generic response wrapper whose payload of type T sits in data. Its fields have getters only, so
 * deserialization fills them, for example reflective JSON parsing.
 */
package com.ys.base.http.bean;

import java.io.Serializable;

/**
 * 接口统一返回体: code 或 status 为 200 表示成功
 */
public class BaseBean<T> implements Serializable {
    private int code;
    private int status;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
