/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivitia.module_job;

public class cart {
}
