/*
 * Plain data holder for an app update record, with both update flags typed as Int rather than
 * Boolean.
 */
package com.brivitia.module_common.bean

data class Android(
    val downloadLink: String,
    val id: Int,
    val isMandatoryUpdate: Int,
    val isNeedUpdate: Int,
    val newVersion: String,
    val packgeName: String,
    val source: Int,
    val updateWords: String
)
