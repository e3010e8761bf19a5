/*
 * Wraps the Android update details under a single android field.
 */
package com.brivitia.common.bean

import com.brivitia.module_common.bean.Android

data class UpdateApp(
                     val android: Android
)
