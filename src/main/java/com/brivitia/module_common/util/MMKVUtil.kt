/*
 * Wraps the default MMKV instance in typed put and get helpers. Each getter supplies its own
 * fallback for missing keys.
 */
package com.brivitia.module_common.util

import android.os.Parcelable

import com.tencent.mmkv.MMKV

import java.util.Collections

object MMKVUtil {
    var mmkv: MMKV? = MMKV.defaultMMKV()

    /**
     * 插入值
     */
    fun put(key: String, any: Any?): Boolean {
        // A null value or any type not listed falls through to false. The !! makes a null mmkv
        // throw instead of returning false.
        when (any) {
            is String -> return mmkv?.encode(key, any)!!
            is Float -> return mmkv?.encode(key, any)!!
            is Boolean -> return mmkv?.encode(key, any)!!
            is Int -> return mmkv?.encode(key, any)!!
            is Long -> return mmkv?.encode(key, any)!!
            is Double -> return mmkv?.encode(key, any)!!
            is ByteArray -> return mmkv?.encode(key, any)!!
        }
        return false
    }

    /**
     * Kotlin picks this overload for Parcelable arguments. A null value stores nothing and returns
     * false.
     */
    fun <T : Parcelable?> put(key: String, t: T): Boolean {
        if (null == t) return false
        return mmkv?.encode(key, t)!!
    }

    fun put(key: String, sets: Set<String?>?): Boolean {
        if (null == sets) return false
        return mmkv?.encode(key, sets)!!
    }

    /**
     * 获取值
     */
    fun getInt(key: String): Int? {
        // A missing key reads as 0, the same as a stored 0. Only a null mmkv gives null.
        return mmkv?.decodeInt(key, 0)
    }

    fun getDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    fun getLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0)
    }

    fun getBoolean(key: String): Boolean? {
        return mmkv?.decodeBool(key, false)
    }

    fun getFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }

    /**
     * Unlike the numeric getters, a missing key gives null here.
     */
    fun getByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun getString(key: String): String? {
        return mmkv?.decodeString(key, "")
    }

    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return mmkv?.decodeParcelable(key, T::class.java)
    }

    fun getStringSet(key: String): Set<String?>? {
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }
}
