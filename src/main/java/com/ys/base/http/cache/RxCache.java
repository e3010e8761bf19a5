/*
 * Locates and deletes disk cache files. Each key maps to a file named by the hex MD5 of the key,
 * inside a subfolder named after the app version. The Builder collects the context, directory and
 * version, and build() falls back to a folder under the context's cache directory. remove and
 * clear do their file work inside Observable.fromCallable, so it happens only on subscribe.
 */
package com.ys.base.http.cache;

import android.content.Context;

import com.ys.base.http.cache.converter.IDiskConverter;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 磁盘缓存: 每个 key 存为 diskDir/appVersion/ 下的一个文件,换版本后旧缓存不再读取
 */
public final class RxCache {
    private final File diskDir;
    private final File versionDir;

    private RxCache(Builder builder) {
        this.diskDir = builder.diskDir;
        // A new appVersion points file() at a new folder, so keys written under another version
        // are no longer found, while clear() still deletes them.
        this.versionDir = new File(builder.diskDir, String.valueOf(builder.appVersion));
    }

    /**
     * 移除指定缓存
     */
    public Observable<Boolean> remove(String key) {
        return Observable.fromCallable(() -> {
            File file = file(key);
            // A missing file counts as removed, so remove on an unknown key emits true.
            return !file.exists() || file.delete();
        });
    }

    /**
     * 清空所有缓存
     */
    public Observable<Boolean> clear() {
        return Observable.fromCallable(() -> delete(diskDir));
    }

    private File file(String key) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        // %032x pads with leading zeros so every name is exactly 32 hex digits, and signum 1 keeps
        // the digest a positive number.
        return new File(versionDir, String.format("%032x", new BigInteger(1, md5)));
    }

    private static boolean delete(File dir) {
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Contents are deleted first because File.delete fails on a non-empty
                    // directory; diskDir itself is kept.
                    ok &= delete(file);
                }
                ok &= file.delete();
            }
        }
        return ok;
    }

    public static final class Builder {
        private Context context;
        private File diskDir;
        private int appVersion = 1;
        private IDiskConverter diskConverter;

        public Builder init(Context context) {
            this.context = context;
            return this;
        }

        public Builder diskConverter(IDiskConverter converter) {
            this.diskConverter = converter;
            return this;
        }

        public Builder appVersion(int appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder diskDir(File directory) {
            this.diskDir = directory;
            return this;
        }

        public RxCache build() {
            if (diskDir == null) {
                // When diskDir was not given, context must have been set through init, or this
                // line throws.
                diskDir = new File(context.getCacheDir(), "data-cache");
            }
            return new RxCache(this);
        }
    }
}
