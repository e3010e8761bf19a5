/*
 * Declares one int constant, _all, equal to 0, which the mapper names.
 */
package com.brivitia.module_login;

public class BR {
  public static final int _all = 0;
}
