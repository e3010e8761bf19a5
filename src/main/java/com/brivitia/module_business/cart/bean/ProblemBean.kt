/*
 * Pairs a list of DataX entries with an isOpen value held as a string.
 */
package com.brivitia.module_business.cart.bean

data class ProblemBean(
    val data: List<DataX>,
    val isOpen: String
)
