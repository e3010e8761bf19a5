/*
 * True for null or zero-length text; text made only of whitespace is not empty.
 */
package com.ys.base.lib.util;

public class EmptyUtil {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
