package com.ys.base.http.cache.converter;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * 以 Java 序列化读写缓存,数据须实现 Serializable
 */
public class SerializableDiskConverter implements IDiskConverter {

    @SuppressWarnings("unchecked")
    @Override
    public <T> T load(InputStream source, Type type) throws Exception {
        return (T) new ObjectInputStream(source).readObject();
    }

    @Override
    public boolean writer(OutputStream sink, Object data) throws Exception {
        ObjectOutputStream out = new ObjectOutputStream(sink);
        out.writeObject(data);
        out.flush();
        return true;
    }
}
