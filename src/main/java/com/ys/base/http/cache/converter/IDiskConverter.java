package com.ys.base.http.cache.converter;

/**
 * 磁盘缓存的读写转换
 */
public interface IDiskConverter {
}
