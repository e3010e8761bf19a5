/*
 * Holds one page of a paged result: the rows of that page in list, with page numbers, row bounds,
 * counts and navigation flags alongside.
 */
package com.brivitia.module_mine.myapproval.bean

import java.util.ArrayList

/**
 * Equality is by reference because this is a plain class, not a data class; every paging field is
 * kept as a String except navigatepageNums, a List of Double, so callers must convert before doing
 * arithmetic or flag tests.
 */
class ItineraryBean(val endRow: String,
                    val hasNextPage: String,
                    val hasPreviousPage: String,
                    val isFirstPage: String,
                    val isLastPage: String,
                    val list: ArrayList<ItineraryLists>,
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
                    val total: String)
