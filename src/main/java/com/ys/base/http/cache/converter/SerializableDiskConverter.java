package com.ys.base.http.cache.converter;

/**
 * 以 Java 序列化读写缓存,数据须实现 Serializable
 */
public class SerializableDiskConverter implements IDiskConverter {
}
