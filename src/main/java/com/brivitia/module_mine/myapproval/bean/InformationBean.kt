/*
 * Wraps a page of Information records with paging metadata; every field is a string except list
 * and navigatepageNums, a list of Doubles.
 */
package com.brivitia.module_mine.myapproval.bean

class InformationBean (
    val endRow: String,
    val hasNextPage: String,
    val hasPreviousPage: String,
    val isFirstPage: String,
    val isLastPage: String,
    val list: ArrayList<Information>,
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
