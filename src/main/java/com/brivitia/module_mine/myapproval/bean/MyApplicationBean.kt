/*
 * Holds one page of Listss rows with its paging counters and flags, all typed String except
 * navigatepageNums, which is a list of Double.
 */
package com.brivitia.module_mine.myapproval.bean

import java.util.ArrayList

/**
 * A plain class, not a data class, so two instances are equal only when they are the same object.
 */
class MyApplicationBean (
    val endRow: String,
    val hasNextPage: String,
    val hasPreviousPage: String,
    val isFirstPage: String,
    val isLastPage: String,
    val list: ArrayList<Listss>,
    val navigateFirstPage: String,
    val navigateLastPage: String,
    val navigatePages: String,
    val navigatepageNums: List<Double>,
    val nextPage: String,
    val pageNum: String,
    val pageSize: String,
    val pages: String,
    val prePage: String,
    val size: String,
    val startRow: String,
    val total: String
        )
