/*
 * Binding variable ids; only _all is defined, with value 0.
 */
package com.brivitia.module_business;

public class BR {
  public static final int _all = 0;
}
