/*
 * Holds one page of approval records as a list of ProcesssLists, along with paging details such as
 * page numbers, totals and next or previous flags.
 */
package com.brivitia.module_mine.myapproval.bean

import java.util.ArrayList

/**
 * Every paging flag and count here is a String, so callers must parse it before testing or doing
 * arithmetic; only navigatepageNums holds numbers.
 */
class ProcesssBean (
    val endRow: String,
    val hasNextPage: String,
    val hasPreviousPage: String,
    val isFirstPage: String,
    val isLastPage: String,
    val list: ArrayList<ProcesssLists>,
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
