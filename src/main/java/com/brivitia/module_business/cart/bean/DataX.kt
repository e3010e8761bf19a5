/*
 * Holds a titled, typed list of ProbBean items; all three fields are non-null.
 */
package com.brivitia.module_business.cart.bean

data class DataX(
    val list: List<ProbBean>,
    val title: String,
    val type: String
)
