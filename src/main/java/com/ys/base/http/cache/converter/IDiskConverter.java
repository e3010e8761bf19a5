package com.ys.base.http.cache.converter;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * 磁盘缓存的读写转换
 */
public interface IDiskConverter {

    <T> T load(InputStream source, Type type) throws Exception;

    boolean writer(OutputStream sink, Object data) throws Exception;
}
