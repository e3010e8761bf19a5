/*
 * Holds an image, a number and a title, each kept as a string.
 */
package com.brivitia.module_business.cart.bean

data class ProbBean(
    val image: String,
    val number: String,
    val title: String
)
