/*
 * Holds one page of ProcessLists rows with its paging counters and flags, all typed String except
 * navigatepageNums, which is a list of Double.
 */
package com.brivitia.module_mine.myapproval.bean

import java.util.ArrayList

/**
 * A plain class, so equality is by identity; the val list is still a mutable ArrayList.
 */
class ProcessBean (
    val endRow: String,
    val hasNextPage: String,
    val hasPreviousPage: String,
    val isFirstPage: String,
    val isLastPage: String,
    val list: ArrayList<ProcessLists>,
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
