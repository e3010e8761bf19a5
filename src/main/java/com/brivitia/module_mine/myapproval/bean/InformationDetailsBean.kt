/*
 * Carries only three paging fields, each kept as a string.
 */
package com.brivitia.module_mine.myapproval.bean

class InformationDetailsBean (
    val endRow: String,
    val hasNextPage: String,
    val hasPreviousPage: String
)
