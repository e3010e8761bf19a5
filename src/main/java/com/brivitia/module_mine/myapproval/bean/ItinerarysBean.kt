/*
 * Mirrors ItineraryBean field for field, holding one page of results and its paging metadata, but
 * its list holds ItinerarLists rows instead.
 */
package com.brivitia.module_mine.myapproval.bean

import java.util.ArrayList

/**
 * Equality is by reference since this is not a data class; counts, page numbers and flags such as
 * hasNextPage are Strings that a caller must parse before comparing or branching, while
 * navigatepageNums alone is numeric.
 */
class ItinerarysBean (val endRow: String,
                     val hasNextPage: String,
                     val hasPreviousPage: String,
                     val isFirstPage: String,
                     val isLastPage: String,
                     val list: ArrayList<ItinerarLists>,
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
