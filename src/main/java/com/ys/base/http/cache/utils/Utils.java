/*
 * Null check that returns its argument so it can be used inline; on null it throws
 * NullPointerException with the given message.
 */
package com.ys.base.http.cache.utils;

public class Utils {

    public static <T> T checkNotNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }
}
