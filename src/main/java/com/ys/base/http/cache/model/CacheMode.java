package com.ys.base.http.cache.model;

/**
 * 缓存模式
 */
public enum CacheMode {
    NO_CACHE //不使用缓存
}
